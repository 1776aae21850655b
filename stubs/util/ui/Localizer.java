// Stand-in for the host program's plug-in API: texts from a resource bundle. Not the host.
package util.ui;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Localizer {

  private final ResourceBundle bundle;

  private Localizer(ResourceBundle bundle) {
    this.bundle = bundle;
  }

  /** A localizer for the bundle named after the class; without such a bundle, every text is its default. */
  public static Localizer getLocalizerFor(Class<?> clazz) {
    try {
      return new Localizer(ResourceBundle.getBundle(clazz.getName()));
    } catch (MissingResourceException e) {
      return new Localizer(null);
    }
  }

  public String msg(String key, String defaultText) {
    return bundle != null && bundle.containsKey(key) ? bundle.getString(key) : defaultText;
  }
}
