package com.eltatra.rovertown.ThirdParty.Zxing;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

/**
 * Draws text contents as a barcode bitmap of the given size. The format is a ZXing format name
 * in any case ("upc_a", "code_128", "qr_code" ...); an unknown name throws
 * IllegalArgumentException from encodeAsBitmap.
 */
public class BarcodeEncoder {
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    private String contents;
    private String format;
    private int width;
    private int height;

    /**
     * Only the text type ("TEXT_TYPE") is encoded: data is used as it is, so no bundle is needed.
     */
    public BarcodeEncoder(String data, Bundle bundle, String type, String format, int width, int height) {
        this.contents = data;
        this.format = format;
        this.width = width;
        this.height = height;
    }

    public Bitmap encodeAsBitmap() throws WriterException {
        BarcodeFormat barcodeFormat = BarcodeFormat.valueOf(format.toUpperCase(Locale.US));

        Map<EncodeHintType, Object> hints = null;
        String encoding = guessAppropriateEncoding(contents);
        if (encoding != null) {
            hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }

        BitMatrix result = new MultiFormatWriter().encode(contents, barcodeFormat, width, height, hints);
        int matrixWidth = result.getWidth();
        int matrixHeight = result.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }

    /*
     * Plain ASCII needs no hint; anything else is written as UTF-8.
     */
    private static String guessAppropriateEncoding(CharSequence contents) {
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }
}
