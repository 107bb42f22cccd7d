package com.daldetro.GMart.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

/**
 * Draws the loyalty card number as a scannable 1-D barcode.
 */
object BarcodeGenerator {

    /**
     * Encodes text as a CODE_128 barcode, black bars on white, width by height pixels. CODE_128
     * takes any ASCII text, so card numbers of any length and with letters encode.
     *
     * @throws WriterException when the text cannot be encoded (empty, or not ASCII)
     */
    @JvmStatic
    @Throws(WriterException::class)
    fun generateBarcode(text: String, width: Int, height: Int): Bitmap {
        val bitMatrix = try {
            MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, width, height)
        } catch (e: IllegalArgumentException) {
            // The 1-D writers reject empty or unsupported text with IllegalArgumentException;
            // callers catch WriterException only.
            throw WriterException(e)
        }
        // The matrix can be wider than asked for when the code needs more modules than width.
        val matrixWidth = bitMatrix.width
        val matrixHeight = bitMatrix.height
        val pixels = IntArray(matrixWidth * matrixHeight)
        for (y in 0 until matrixHeight) {
            val offset = y * matrixWidth
            for (x in 0 until matrixWidth) {
                pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight)
        return bitmap
    }
}
