/*
 * Holds one record as mutable nullable String fields plus a Boolean expandable flag, with no
 * methods or checks. It implements Serializable so a whole instance can go through Java
 * serialization.
 */
package org.solvatro.mysikshana.models

import java.io.Serializable

/**
 * Every value, including dates, times and ids, is kept as an unparsed String, so callers must
 * parse and check formats themselves.
 */
class SolvatroModel : Serializable {

    var id: String? = null
    var title: String? = null
    var fileUrl: String? = null
    var agree: String? = null
    var agreeDate: String? = null
    var sendToServer: String? = null
    var status: String? = null
    var notified: String? = null
    var created: String? = null
    var modified: String? = null
    var mssg: String? = null
    var expired: String? = null
    /**
     * This is the only non-nullable field, and it starts as false while all the others start as
     * null.
     */
    var expandable: Boolean = false
    var employeeId: String? = null
    var visitId: String? = null
    var visitName: String? = null
    var locationId: String? = null
    var locationName: String? = null
    var schoolId: String? = null
    var schoolName: String? = null
    var programId: String? = null
    var programCode: String? = null
    var todayDate: String? = null
    var startedTime: String? = null
    var endedTime: String? = null
    var location: String? = null
    var desc: String? = null
}
