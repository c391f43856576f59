package unnamed;

/**
 * {@link ActionCallback} 객체를 래핑하는 클래스
 */
public final class ConfigWrapper {
  /**
   * The reference is set once in the constructor and never changes.
   */
  public final ActionCallback config;

  public ConfigWrapper(ActionCallback config) {
    this.config = config;
  }
}
