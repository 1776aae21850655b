package personfilter;

import util.ui.Localizer;

/**
 *
 * Localization of this plugin.
 *
 */
public class PFLocalizer {

  /** Localizer that is used for all localization */
  private static final Localizer personfilterlocalizer = Localizer.getLocalizerFor(PersonFilter.class);

  // name

  private static final String KEY_NAME = "name";
  /**
   * Each DEFAULT_ text is passed to the localizer together with its key, and is returned unchanged
   * when no localizer exists.
   */
  private static final String DEFAULT_NAME = "Personfilter";

  // shortDesc

  private static final String KEY_SHORTDESC = "shortdesc";
  private static final String DEFAULT_SHORTDESC = "Filters for saved person names.";

  // longDesc

  private static final String KEY_LONGDESC = "longdesc";
  private static final String DEFAULT_LONGDESC = "Personfilter filters in person fields for saved person names. The names can be edited in the plugins options and are saved in a propterties file in the TV-Browser installation directory.";

  // addbutton.label

  private static final String KEY_ADDBUTTON_LABEL = "addbutton.label";
  private static final String DEFAULT_ADDBUTTON_LABEL = "Add name";

  // removebutton.label

  private static final String KEY_REMOVEBUTTON_LABEL = "removebutton.label";
  private static final String DEFAULT_REMOVEBUTTON_LABEL = "Remove selected name(s)";

  /**
  * Gets the "Name" for the settings menu.
  * @return name
  */
  protected static String getName() {
    // The null check means a text is still returned if no localizer could be obtained for the
    // plugin class. In that case the default comes back as is.
    return (personfilterlocalizer != null ? personfilterlocalizer.msg(KEY_NAME, DEFAULT_NAME):DEFAULT_NAME );
  }

  /**
   * Gets the short description for the filter list.
   * @return shortdesc
   */
  protected static String getShortDesc() {
    return (personfilterlocalizer != null ? personfilterlocalizer.msg(KEY_SHORTDESC, DEFAULT_SHORTDESC):DEFAULT_SHORTDESC );
  }

  /**
   * Gets the description for the infobox.
   * @return longdesc
   */
  protected static String getLongDesc() {
    return (personfilterlocalizer != null ? personfilterlocalizer.msg(KEY_LONGDESC, DEFAULT_LONGDESC):DEFAULT_LONGDESC );
  }

  /**
   * Gets the description of the label for the "add name" button in settings.
   * @return addbutton.label
   */
  public static String getAddbuttonLabel() {
    // SettingsPanel reads this once, when its buttons are built. A changed text therefore shows
    // only in a newly built panel.
    return (personfilterlocalizer != null ? personfilterlocalizer.msg(KEY_ADDBUTTON_LABEL, DEFAULT_ADDBUTTON_LABEL):DEFAULT_ADDBUTTON_LABEL );
  }

  /**
   * Gets the description of the label for the "remove name(s)" button in settings.
   * @return removebutton.label
   */
  public static String getRemovebuttonLabel() {
    return (personfilterlocalizer != null ? personfilterlocalizer.msg(KEY_REMOVEBUTTON_LABEL, DEFAULT_REMOVEBUTTON_LABEL):DEFAULT_REMOVEBUTTON_LABEL );
  }
}
