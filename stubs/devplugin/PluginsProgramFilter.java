// Stand-in for the host program's plug-in API: a program filter that a plug-in offers. Not the host.
package devplugin;

public abstract class PluginsProgramFilter {

  public PluginsProgramFilter(Plugin plugin) {
  }

  public abstract String getSubName();

  public abstract boolean accept(Program program);
}
