// Stand-in for the host program: loads the plug-in and its settings file, shows its settings tab,
// writes its settings back and applies its filter to the programs of a tab-separated file.
package host;

import java.awt.GraphicsEnvironment;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JOptionPane;

import devplugin.PluginInfo;
import devplugin.PluginsProgramFilter;
import devplugin.Program;
import devplugin.ProgramFieldType;
import devplugin.SettingsTab;
import personfilter.PersonFilter;

public class PluginHost {

  public static void main(String[] args) throws Exception {
    Path settingsFile = Path.of(args[0]);
    PersonFilter plugin = new PersonFilter();
    Properties settings = null;
    if (Files.exists(settingsFile)) {
      settings = new Properties();
      try (Reader in = Files.newBufferedReader(settingsFile)) {
        settings.load(in);
      }
    }
    plugin.loadSettings(settings);

    PluginInfo info = plugin.getInfo();
    System.out.println(info.getName() + " " + PersonFilter.getVersion());
    System.out.println(info.getDescription());

    if (!GraphicsEnvironment.isHeadless()) {
      SettingsTab tab = plugin.getSettingsTab();
      JOptionPane.showMessageDialog(null, tab.createSettingsPanel(), tab.getTitle(),
          JOptionPane.PLAIN_MESSAGE, tab.getIcon());
      tab.saveSettings();
    }
    try (Writer out = Files.newBufferedWriter(settingsFile)) {
      plugin.storeSettings().store(out, null);
    }

    List<String> lines = Files.readAllLines(Path.of(args[1]));
    String[] columns = lines.get(0).split("\t");
    for (PluginsProgramFilter filter : plugin.getAvailableFilter()) {
      System.out.println("Filter: " + filter.getSubName());
      for (String line : lines.subList(1, lines.size())) {
        String[] values = line.split("\t");
        Map<ProgramFieldType, String> fields = new EnumMap<>(ProgramFieldType.class);
        for (int i = 0; i < values.length; i++) {
          if (!values[i].isEmpty()) {
            fields.put(ProgramFieldType.valueOf(columns[i]), values[i]);
          }
        }
        Program program = fields::get;
        if (filter.accept(program)) {
          System.out.println("  " + program.getTextField(ProgramFieldType.TITLE_TYPE));
        }
      }
    }
  }
}
