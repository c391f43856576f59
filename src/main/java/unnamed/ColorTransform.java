/*
 * Converts packed colors between two RGB color spaces with one precomputed 3x3 matrix. The
 * constructor builds that matrix once from the spaces' transforms and white points, adding
 * chromatic adaptation with SplineCache.ADAPTATION when the white points differ. convert then
 * decodes each channel with the source eotf, mixes the channels with the matrix, encodes them with
 * the destination oetf and packs the result with alpha carried over unchanged.
 */
package unnamed;

public final class ColorTransform extends ColorConnector {

    public final RgbColorSpace source;

    public final RgbColorSpace destination;

    /**
     * Nine floats computed in the constructor and only read afterwards, by convert.
     */
    public final float[] matrix;

    public ColorTransform(RgbColorSpace source, RgbColorSpace destination) {
        super(destination, source, destination, null);
        this.source = source;
        this.destination = destination;
        float[] m = (float[]) SplineCache.ADAPTATION.value;
        WhitePoint srcWp = source.whitePoint;
        float[] srcStTm = source.transform;
        WhitePoint dstWp = destination.whitePoint;
        float[] dstStTm = destination.inverseTransform;
        float[] result;
        // When both spaces share a white point no adaptation is needed, so the destination inverse
        // transform is composed directly with the source transform.
        if (TransactionUtil.areEqual(srcWp, dstWp)) {
            result = TransactionUtil.multiply(dstStTm, srcStTm);
        } else {
            float[] srcXyz = srcWp.toXyz();
            float[] dstXyz = dstWp.toXyz();
            WhitePoint d50 = Node2.D50;
            float[] srcXYZ;
            // A source whose white point equals Node2.D50 keeps its transform as is; otherwise the
            // transform is first adapted from the source white point's XYZ toward the fixed
            // three-value target.
            if (TransactionUtil.areEqual(srcWp, d50)) {
                srcXYZ = srcStTm;
            } else {
                float[] srcCAT = TransactionUtil.chromaticAdaptation(m, srcXyz, new float[]{0.964212f, 1.0f, 0.825188f});
                srcXYZ = TransactionUtil.multiply(srcCAT, srcStTm);
            }
            // On the destination side, a D50 white point lets the stored inverse transform be
            // reused; otherwise the forward transform is adapted the same way and then inverted,
            // so the inverse used here includes that adaptation.
            if (TransactionUtil.areEqual(dstWp, d50)) {
                result = TransactionUtil.multiply(dstStTm, srcXYZ);
            } else {
                float[] dstXYZ = destination.transform;
                float[] dstCat = TransactionUtil.chromaticAdaptation(m, dstXyz, new float[]{0.964212f, 1.0f, 0.825188f});
                float[] dstXYZAdapt = TransactionUtil.multiply(dstCat, dstXYZ);
                float[] dstXYZAdaptInv = TransactionUtil.inverse(dstXYZAdapt);
                result = TransactionUtil.multiply(dstXYZAdaptInv, srcXYZ);
            }
        }
        this.matrix = result;
    }

    @Override
    public final long convert(long color) {
        float v00 = ColorAlpha.red(color);
        float v01 = ColorAlpha.green(color);
        float v02 = ColorAlpha.blue(color);
        // Alpha goes through neither a transfer function nor the matrix; it is handed straight to
        // ComposeColors.color.
        float alpha = ColorAlpha.alpha(color);
        TransferFunction oetf = this.source.eotf;
        float sv1 = (float) oetf.apply(v00);
        float sv2 = (float) oetf.apply(v01);
        float sv3 = (float) oetf.apply(v02);
        float[] matrix = this.matrix;
        // The matrix is read column-major: output channel i takes indices i, i+3 and i+6. It
        // operates on values after the source eotf and before the destination oetf.
        float dv1 = sv1 * matrix[0] + sv2 * matrix[3] + sv3 * matrix[6];
        float dv2 = sv1 * matrix[1] + sv2 * matrix[4] + sv3 * matrix[7];
        float dv3 = sv1 * matrix[2] + sv2 * matrix[5] + sv3 * matrix[8];
        RgbColorSpace destination = this.destination;
        // The destination oetf re-encodes each mixed channel, and the three results plus the
        // untouched alpha are packed into a long for the destination space.
        TransferFunction eotf = destination.oetf;
        double dv4 = (double) dv1;
        float r1 = (float) eotf.apply(dv4);
        double dv5 = (double) dv2;
        float g = (float) eotf.apply(dv5);
        double dv6 = (double) dv3;
        float b = (float) eotf.apply(dv6);
        long result = ComposeColors.color(r1, g, b, alpha, destination);
        return result;
    }
}
