/*
 * Tests the person-filter plug-in through its plug-in API, with settings held as Properties and
 * programs built from one-field maps. The helpers load saved names with loadSettings and then take
 * the plug-in's single filter, so accept() sees the names given. The tests cover the plug-in's
 * listing, which fields the filter matches, the settings panel's add and remove buttons, and the
 * sorted, numbered form that storeSettings writes.
 */
package personfilter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import devplugin.PluginsProgramFilter;
import devplugin.Program;
import devplugin.ProgramFieldType;

class PersonFilterTest {

  /**
   * The keys are "key0", "key1", and so on, while storeSettings writes "name1" onward, so these
   * tests expect loadSettings to take every value whatever its key.
   */
  private static PersonFilter pluginWith(String... names) {
    Properties settings = new Properties();
    for (int i = 0; i < names.length; i++) {
      settings.setProperty("key" + i, names[i]);
    }
    PersonFilter plugin = new PersonFilter();
    plugin.loadSettings(settings);
    return plugin;
  }

  private static boolean accepts(PersonFilter plugin, ProgramFieldType type, String persons) {
    // The program has text only in the given field; Map.get gives null for every other field, as a
    // program without that field would.
    Program program = Map.of(type, persons)::get;
    PluginsProgramFilter[] filters = plugin.getAvailableFilter();
    assertEquals(1, filters.length);
    return filters[0].accept(program);
  }

  @Test
  void listingShowsNameDescriptionAndVersion() {
    PersonFilter plugin = new PersonFilter();
    assertEquals("Personfilter", plugin.getInfo().getName());
    assertTrue(plugin.getInfo().getDescription().startsWith("Personfilter filters in person fields"));
    assertEquals("1.0.0", PersonFilter.getVersion().toString());
  }

  @Test
  void filterAcceptsProgramsHoldingASavedName() {
    PersonFilter plugin = pluginWith("Jane Doe", "smith");
    assertTrue(accepts(plugin, ProgramFieldType.DIRECTOR_TYPE, "Anna Berg, JANE DOE"));
    // "smith" matches "Will Smithson", so the test expects a match that ignores case and accepts
    // part of a name, inside the actor list.
    assertTrue(accepts(plugin, ProgramFieldType.ACTOR_LIST_TYPE, "Tom Weller (Doe), Will Smithson (Inspector)"));
    assertFalse(accepts(plugin, ProgramFieldType.PRODUCER_TYPE, "Anna Berg"));
    assertFalse(accepts(plugin, ProgramFieldType.TITLE_TYPE, "Jane Doe"));
    assertFalse(accepts(pluginWith(), ProgramFieldType.DIRECTOR_TYPE, "Jane Doe"));
    // A blank saved name must not match everything.
    assertFalse(accepts(pluginWith(" "), ProgramFieldType.DIRECTOR_TYPE, "Jane Doe"));
  }

  @SuppressWarnings("unchecked")
  private static <T extends Component> T find(Container container, Class<T> type, String text) {
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)
          && (text == null || text.equals(((AbstractButton) component).getText()))) {
        return (T) component;
      }
      if (component instanceof Container) {
        T found = find((Container) component, type, text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Test
  void settingsTabAddsAndRemovesNames() {
    PersonFilter plugin = pluginWith("Zoe Miller");
    Container panel = plugin.getSettingsTab().createSettingsPanel();
    JTextField textfield = find(panel, JTextField.class, null);
    JList<?> list = find(panel, JList.class, null);
    AbstractButton add = find(panel, AbstractButton.class, "Add name");
    AbstractButton remove = find(panel, AbstractButton.class, "Remove selected name(s)");

    textfield.setText("Jane Doe");
    // doClick(0) presses the button without holding it down, so the handler runs at once.
    add.doClick(0);
    // The list is kept sorted, so "Jane Doe" goes ahead of "Zoe Miller".
    assertEquals(List.of("Jane Doe", "Zoe Miller"), List.of(list.getModel().getElementAt(0),
        list.getModel().getElementAt(1)));
    assertEquals("Jane Doe", plugin.storeSettings().getProperty("name1"));

    // Remove stays disabled until a row is selected, and it is disabled again after that row is
    // removed.
    assertFalse(remove.isEnabled());
    list.setSelectedIndex(0);
    assertTrue(remove.isEnabled());
    remove.doClick(0);
    assertEquals(1, list.getModel().getSize());
    assertEquals("Zoe Miller", list.getModel().getElementAt(0));
    assertFalse(remove.isEnabled());
  }

  @Test
  void settingsComeBackSortedAsNumberedNames() {
    PersonFilter plugin = pluginWith("Zoe Miller", "Anna Berg", "Jane Doe");
    // A null Properties must leave the names already loaded in place, or none would be stored
    // below.
    plugin.loadSettings(null);
    Properties stored = plugin.storeSettings();
    assertEquals(3, stored.size());
    assertEquals("Anna Berg", stored.getProperty("name1"));
    assertEquals("Jane Doe", stored.getProperty("name2"));
    assertEquals("Zoe Miller", stored.getProperty("name3"));
  }
}
