/*
 * Stand-in for pdfium-android's renderer (com.github.mhiew:pdfium-android), whose native library cannot
 * load on a JVM. It has only the members the PDF viewer (com.github.barteksc.pdfviewer) calls: it reads
 * the page count and the page sizes from the PDF bytes (the /Type /Page objects and their /MediaBox, in
 * file order; compressed object streams are not read) and draws every page blank (white). No text,
 * images, outline or links are read.
 */
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {
    private static final Pattern OBJECT = Pattern.compile("\\bobj\\b(.*?)\\bendobj\\b", Pattern.DOTALL);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
        "/MediaBox\\s*\\[\\s*([-+.\\d]+)\\s+([-+.\\d]+)\\s+([-+.\\d]+)\\s+([-+.\\d]+)\\s*\\]");

    private final int mCurrentDpi;

    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(fd)) {
            return newDocument(in.readAllBytes(), password);
        }
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        String pdf = new String(data, StandardCharsets.ISO_8859_1);
        // A page without its own /MediaBox inherits one from its /Pages node: the first in the file
        Matcher first = MEDIA_BOX.matcher(pdf);
        float[] inherited = first.find() ? box(first) : new float[] {612, 792};
        PdfDocument document = new PdfDocument();
        Matcher object = OBJECT.matcher(pdf);
        while (object.find()) {
            if (!PAGE.matcher(object.group(1)).find()) continue;
            Matcher own = MEDIA_BOX.matcher(object.group(1));
            document.pageSizes.add(own.find() ? box(own) : inherited);
        }
        if (!pdf.startsWith("%PDF") || document.pageSizes.isEmpty()) {
            throw new IOException("File not in PDF format or corrupted");
        }
        return document;
    }

    private static float[] box(Matcher m) {
        return new float[] {
            Math.abs(Float.parseFloat(m.group(3)) - Float.parseFloat(m.group(1))),
            Math.abs(Float.parseFloat(m.group(4)) - Float.parseFloat(m.group(2)))};
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pageSizes.size();
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        return pageIndex;
    }

    /** The page's size in pixels at the screen's density, as pdfium gives it (points are 1/72 inch). */
    public Size getPageSize(PdfDocument doc, int index) {
        float[] points = doc.pageSizes.get(index);
        return new Size((int) (points[0] * mCurrentDpi / 72), (int) (points[1] * mCurrentDpi / 72));
    }

    /** Draws the page's part blank. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        bitmap.eraseColor(Color.WHITE);
    }

    public void closeDocument(PdfDocument doc) {
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return new ArrayList<>();
    }

    /** Maps a rectangle in page points (origin bottom left) onto the page drawn at start, size. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        float[] points = doc.pageSizes.get(pageIndex);
        float sx = sizeX / points[0];
        float sy = sizeY / points[1];
        return new RectF(startX + coords.left * sx, startY + (points[1] - coords.top) * sy,
            startX + coords.right * sx, startY + (points[1] - coords.bottom) * sy);
    }
}
