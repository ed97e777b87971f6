/*
 * A coroutine body that renders a string as a QR code into a new ARGB_8888 bitmap, sized and
 * coloured by a QrCodeConfiguration. create copies the content and configuration into a fresh
 * instance for each run. invoke then starts that instance's invokeSuspend. invokeSuspend never
 * suspends: it encodes the content and paints each pixel, then returns the bitmap as the
 * coroutine's result.
 */
package app.media.util;

import com.google.zxing.MultiFormatWriter;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import com.google.zxing.common.BitMatrix;

import kotlinx.coroutines.CoroutineScope;

import java.util.Map;

public final class QrCodeBitmapCreator extends SuspendLambda implements Function2<Object, Object, Object> {

    public final QrCodeConfiguration configuration;
    public final String content;

    public QrCodeBitmapCreator(String content, Continuation completion, QrCodeConfiguration qrCodeConfiguration) {
        super(2, completion);
        this.configuration = qrCodeConfiguration;
        this.content = content;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new QrCodeBitmapCreator(this.content, completion, this.configuration);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs a new copy, so one lambda object can be started more than once
        // without sharing state.
        return ((QrCodeBitmapCreator) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that exception is rethrown here before any
        // work begins.
        ResultKt.throwOnFailure(result);
        final QrCodeConfiguration qrCodeConfiguration = this.configuration;
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(qrCodeConfiguration.width, qrCodeConfiguration.height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(\n          …g.ARGB_8888\n            )");
        // A margin of 0 stops the encoder adding a quiet zone, so the code fills the whole
        // requested area.
        Map hints = MapsKt.mapOf(new Pair(EncodeHintType.MARGIN, new Integer(0)));
        BitMatrix bitMatrix;
        try {
            bitMatrix = new MultiFormatWriter().encode(this.content, BarcodeFormat.QR_CODE, qrCodeConfiguration.width, qrCodeConfiguration.height, hints);
        } catch (WriterException e) {
            // Content that no QR code version can hold fails the coroutine.
            throw new IllegalArgumentException(e);
        }
        // Pixels are written one at a time over exactly width by height. With the default 300 by
        // 300 that is 90,000 setPixel calls. A set module gets the foreground colour and any other
        // pixel the background colour.
        int i = qrCodeConfiguration.width;
        for (int i2 = 0; i2 < i; i2++) {
            int i3 = qrCodeConfiguration.height;
            for (int i4 = 0; i4 < i3; i4++) {
                bitmapCreateBitmap.setPixel(i2, i4, bitMatrix.get(i2, i4) ? qrCodeConfiguration.foregroundColor : qrCodeConfiguration.backgroundColor);
            }
        }
        return bitmapCreateBitmap;
    }
}
