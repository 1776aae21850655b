// Stand-in for the host program's plug-in API: what the host shows of a plug-in. Not the host.
package devplugin;

public class PluginInfo {

  private final String name;
  private final String description;

  public PluginInfo(Class<?> pluginClass, String name, String description) {
    this.name = name;
    this.description = description;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }
}
