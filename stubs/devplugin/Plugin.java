// Stand-in for the host program's plug-in API: the base class of a plug-in. Not the host.
package devplugin;

import java.util.Properties;

public abstract class Plugin {

  public Properties storeSettings() {
    return null;
  }

  public void loadSettings(Properties settings) {
  }

  public SettingsTab getSettingsTab() {
    return null;
  }

  public PluginInfo getInfo() {
    return new PluginInfo(getClass(), getClass().getSimpleName(), "");
  }

  public PluginsProgramFilter[] getAvailableFilter() {
    return null;
  }
}
