// Stand-in for the host program's plug-in API: the base class of a plug-in. Not the host.
package devplugin;

import java.util.Properties;

public abstract class Plugin {

  public abstract Properties storeSettings();

  public abstract void loadSettings(Properties settings);

  public abstract SettingsTab getSettingsTab();

  public abstract PluginInfo getInfo();

  public abstract PluginsProgramFilter[] getAvailableFilter();
}
