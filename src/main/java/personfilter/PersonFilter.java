/*
 * Provides one program filter that accepts a program when any of its person fields mentions a
 * saved name. The names live in the set held by the SettingsPanel: the settings tab edits that set
 * directly, and storeSettings and loadSettings move it to and from Properties. MyWordFilter checks
 * nine person field types through containsName, which reads the same set on each call, so edits
 * apply on the next accept call.
 */
package personfilter;

import devplugin.Plugin;
import devplugin.PluginInfo;
import devplugin.PluginsProgramFilter;
import devplugin.Program;
import devplugin.ProgramFieldType;
import devplugin.SettingsTab;
import devplugin.Version;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;

import javax.swing.Icon;
import javax.swing.JPanel;

import util.program.ProgramUtilities;

public class PersonFilter extends Plugin {

  /**
   * This one panel instance owns the name set that the settings tab, the persistence methods and
   * the filter all read.
   */
  private SettingsPanel settingspanel = new SettingsPanel();

  @Override
  public Properties storeSettings() {
    Properties prop = new Properties();
    if(settingspanel.getNameslist() != null) {
      // Keys are numbered from 1 in the set's sorted order, e.g. {"Ann", "Bob"} is stored as
      // name1=Ann and name2=Bob.
      int i = 0;
      for(String name : settingspanel.getNameslist()) {
        i = i + 1;
        prop.put("name"+i,name);
      }
    }
    return prop;
  }

  @Override
  public void loadSettings(Properties settings) {
    if(settings != null) {
      // Keys are ignored and every value becomes a name; the values are added to the set already
      // held, which sorts them and drops duplicates.
      settingspanel.setNameslist(Arrays.asList(settings.values().toArray(new String[0])));
    } else {
      settingspanel.setNameslist(new ArrayList<String>());
    }
  }

  @Override
  public SettingsTab getSettingsTab() {
    return new SettingsTab() {
      @Override
      public void saveSettings() {
      }
      @Override
      public String getTitle() {
        return PFLocalizer.getName();
      }
      @Override
      public Icon getIcon() {
        return null;
      }
      @Override
      public JPanel createSettingsPanel() {
        return settingspanel.getPanel();
      }
    };
  }

  public static Version getVersion(){
    return new Version(1,0,0, false);
  }

  public PluginInfo getInfo(){
    return new PluginInfo(
        PersonFilter.class
        ,PFLocalizer.getName()
        ,PFLocalizer.getLongDesc());
  }

  public PluginsProgramFilter[] getAvailableFilter() {

    // A new filter object is made on each call, but every instance reads the same name set.
    return new PluginsProgramFilter[] { new MyWordFilter(this) };
  }

  private class MyWordFilter extends PluginsProgramFilter{

    public MyWordFilter(Plugin plugin) {
      super(plugin);
    }

    @Override
    public String getSubName() {
      return PFLocalizer.getShortDesc();
    }

    @Override
    public boolean accept(Program program) {
      // An empty name set makes the filter accept nothing.
      if(program == null || settingspanel.getNameslist().isEmpty())
        return false;
      // The checks stop at the first field type that holds a matching name.
      if(containsName(program,ProgramFieldType.ACTOR_LIST_TYPE)
          || containsName(program,ProgramFieldType.CUTTER_TYPE)
          || containsName(program,ProgramFieldType.SCRIPT_TYPE)
          || containsName(program,ProgramFieldType.CAMERA_TYPE)
          || containsName(program,ProgramFieldType.DIRECTOR_TYPE)
          || containsName(program,ProgramFieldType.MUSIC_TYPE)
          || containsName(program,ProgramFieldType.MODERATION_TYPE)
          || containsName(program,ProgramFieldType.ADDITIONAL_PERSONS_TYPE)
          || containsName(program,ProgramFieldType.PRODUCER_TYPE))
        return true;
      else
        return false;
    }
  }

  private boolean containsName(final Program program, final ProgramFieldType type) {
    if(program == null || type == null || settingspanel.getNameslist().isEmpty())
      return false;
    // Stays null for any field type not listed below, which then leads to false.
    String[] rawitemnames = null;
    if(type.equals(ProgramFieldType.ACTOR_LIST_TYPE))
      rawitemnames = ProgramUtilities.getActorNames(program);
    else if(type.equals(ProgramFieldType.CUTTER_TYPE)
        || type.equals(ProgramFieldType.SCRIPT_TYPE)
        || type.equals(ProgramFieldType.CAMERA_TYPE)
        || type.equals(ProgramFieldType.DIRECTOR_TYPE)
        || type.equals(ProgramFieldType.MUSIC_TYPE)
        || type.equals(ProgramFieldType.MODERATION_TYPE)
        || type.equals(ProgramFieldType.ADDITIONAL_PERSONS_TYPE)
        || type.equals(ProgramFieldType.PRODUCER_TYPE)) {
      rawitemnames = ProgramUtilities.splitPersons(program.getTextField(type));
    }
    if(rawitemnames != null && rawitemnames.length > 0) {
      boolean found = false;
      for(final String name : settingspanel.getNameslist()) {
        // Blank names are skipped: a name trimmed to "" would give indexOf 0 for every person and
        // match every program.
        if(name != null && name.trim().length() > 0) {
          final String iname = name.toLowerCase().trim();
          for(int i = 0; i < rawitemnames.length; i++) {
            if(rawitemnames[i] != null) {
              // Each raw entry is split once more, so an entry that still holds several persons is
              // searched person by person.
              final String[] itemnames = ProgramUtilities.splitPersons(rawitemnames[i]);
              if(itemnames != null && itemnames.length > 0) {
                for(int ii = 0; ii < itemnames.length; ii++) {
                  final String ianame = itemnames[ii].toLowerCase().trim();
                  // The match is a case-insensitive substring test: a saved " Smith " becomes
                  // "smith" and is found in "John Smith", lowercased to "john smith", at index 5.
                  if(ianame.indexOf(iname) >= 0) {
                    found = true;
                    // This break leaves only the innermost loop; the outer loops keep running, but
                    // found stays true.
                    break;
                  }
                }
              }
            }
          }
        }
      }
      return found;
    } else {
      return false;
    }
  }
}
