// Stand-in for the host program's plug-in API: a tab of the host's settings dialog. Not the host.
package devplugin;

import javax.swing.Icon;
import javax.swing.JPanel;

public interface SettingsTab {

  JPanel createSettingsPanel();

  void saveSettings();

  Icon getIcon();

  String getTitle();
}
