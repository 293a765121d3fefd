package unnamed;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JLabel;

/**
 * Reads the texts of a resource bundle and puts them on actions, menus, buttons and labels.
 */
public final class Labels {

  private final ResourceBundle bundle;

  private Labels(ResourceBundle bundle) {
    this.bundle = bundle;
  }

  public static Labels get(String base) {
    return get(base, Locale.getDefault());
  }

  public static Labels get(String base, Locale locale) {
    // A null locale falls back to the default locale. A base with no bundle makes getBundle throw
    // MissingResourceException.
    return new Labels(ResourceBundle.getBundle(base, locale == null ? Locale.getDefault() : locale));
  }

  public String getString(String key) {
    // A missing key throws MissingResourceException, which every apply method passes on.
    return bundle.getString(key);
  }

  /**
   * @return the bundle's locale, or <code>null</code> for the base bundle.
   */
  public Locale getLocale() {
    Locale locale = bundle.getLocale();
    // The base bundle reports the root locale, whose language is the empty string.
    return locale.getLanguage().isEmpty() ? null : locale;
  }

  public void apply(Action action, String key) {
    action.putValue(Action.NAME, getString(key));
  }

  public void apply(AbstractButton button, String key) {
    button.setText(getString(key));
  }

  public void apply(JLabel label, String key) {
    label.setText(getString(key));
  }
}
