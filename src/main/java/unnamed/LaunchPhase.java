/*
 * Three launch phases, declared and ordered Initial, Main, Final.
 */
package unnamed;

public enum LaunchPhase {
   Initial,
   Main,
   Final
}
