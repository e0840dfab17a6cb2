/*
 * Turns bytes into an Aztec barcode bitmap in three steps, which AboMelridexUtils.signData uses in
 * order. First it encodes the bytes and scales them into a BitMatrix. Next it maps set bits to
 * black pixels and clear bits to white pixels. Finally it builds an ARGB bitmap from that pixel
 * array. The first two steps return null for null input instead of throwing.
 */
package com.welletix.abomodule

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.aztec.encoder.AztecCode
import com.google.zxing.aztec.encoder.Encoder
import com.google.zxing.common.BitMatrix

class BarcodeUtils {

    fun byteArrayToBitMatrix(byteArray: ByteArray?, edgeLength: Int): BitMatrix? {
        if (byteArray != null) {
            // Encodes with the zxing encoder's default settings and requests a square output that
            // is edgeLength on each side.
            val aztecEncoded: AztecCode = Encoder.encode(byteArray)
            return convertAztecCodeToBitMatrix(aztecEncoded, edgeLength, edgeLength)
        }
        return null
    }

    fun colorArrayFromBitMatrix(bitMatrix: BitMatrix?): IntArray? {
        if (bitMatrix == null) return null
        val width: Int = bitMatrix.width
        val height: Int = bitMatrix.height
        // The pixel array is row-major: pixel (x, y) sits at y * width + x, which matches the
        // width stride that createBitmap passes to setPixels.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return pixels
    }

    fun convertAztecCodeToBitMatrix(code: AztecCode?, width: Int, height: Int): BitMatrix? {
        if (code == null) {
            return null
        }
        val input: BitMatrix = code.matrix ?: return null
        val inputWidth: Int = input.width
        val inputHeight: Int = input.height
        // The output is never smaller than the code. Each module becomes a square of multiple by
        // multiple pixels, and the leftover space is split evenly as padding. For example, a
        // 23-module code at edge 100 gives multiple 4, uses 92 pixels and leaves 4 pixels of
        // padding on each side. At edge 10 the output stays 23 pixels wide, with multiple 1 and no
        // padding.
        val outputWidth = Math.max(width, inputWidth)
        val outputHeight = Math.max(height, inputHeight)
        val multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight)
        val leftPadding = (outputWidth - inputWidth * multiple) / 2
        val topPadding = (outputHeight - inputHeight * multiple) / 2
        val output = BitMatrix(outputWidth, outputHeight)
        var y = 0
        var outputY = topPadding
        while (y < inputHeight) {
            var x = 0
            var outputX = leftPadding
            while (x < inputWidth) {
                if (input.get(x, y)) {
                    // Only set modules are written. The new matrix starts fully clear, and clear
                    // bits later map to white.
                    output.setRegion(outputX, outputY, multiple, multiple)
                }
                x++
                outputX += multiple
            }
            y++
            outputY += multiple
        }
        return output
    }

    fun createBitmap(colors: IntArray, width: Int, height: Int): Bitmap {
        val bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bm.setPixels(colors, 0 /* offset */, width /* stride */, 0, 0, width, height)
        return bm
    }
}
