/*
 * Reflectively calls the static inflate(LayoutInflater) of each binding class listed in the source
 * folder and collects the ones that throw. Generated bindings throw when a bound view id is
 * missing from the layout. The file count must also match.
 */
package org.solvatro.mysikshana.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.solvatro.mysikshana.R
import java.io.File

/** Every binding class inflates its layout with the app theme and finds each view it binds. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        // Inflating with the app theme lets theme attributes used in the layouts resolve.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // The path is relative to the working directory. list() returns null when the folder is
        // missing, and !! then fails the test.
        val names = File("src/main/java/org/solvatro/mysikshana/databinding").list()!!.map { it.removeSuffix(".java") }
        val failed = names.filter { name ->
            runCatching {
                Class.forName("org.solvatro.mysikshana.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            }.isFailure
        }
        // The expected count fails the test when a binding file is added or removed without
        // updating this number.
        assertEquals(48, names.size)
        assertEquals(emptyList<String>(), failed)
    }
}
