package device.form;

/**
 * Device form factor categories.
 *
 * <ol>
 *   <li>Phone
 *   <li>Tablet
 *   <li>Modern tablet
 *   <li>TV
 * </ol>
 */
public enum DeviceType {
  MOBILE,
  /**
   * TABLET and MODERN_TABLET are distinct constants; a check for one does not match the other.
   */
  TABLET,
  MODERN_TABLET,
  TV,
}
