/*
 * Key tilt touch effect whose scaleValue multiplies its input by 12, so 0.5 becomes 6.0.
 */
package unnamed;

public final class TiltSensitivity extends KeyTouchAnimation {
   public final EffectType mode;

   public TiltSensitivity() {
      this.mode = EffectType.KeyTiltTouch;
   }

   @Override
   public EffectType getEffectType() {
      return this.mode;
   }

   @Override
   public float scaleValue(float value) {
      return 12.0F * value;
   }
}
