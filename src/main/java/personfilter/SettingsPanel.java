/*
 * Builds the Swing form for editing saved person names and holds those names in a sorted set that
 * the plugin shares. The add button puts the text field's contents into the set and the remove
 * button deletes the selected entries. After each change fillList rebuilds the JList from the set,
 * so the list shows the set's sorted contents. setNameslist merges loaded names in and refreshes
 * the list the same way.
 */
package personfilter;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SettingsPanel {

  /**
   * The TreeSet keeps names unique and in natural String order, which is case-sensitive, so "Zoe"
   * sorts before "anna".
   */
  private final Set<String> nameslist = new TreeSet<>();

  private JList<String> list = new JList<>();
  private JScrollPane scrollpane = new JScrollPane();
  private JTextField textfield = new JTextField(15);
  private JButton addbutton = new JButton();
  private JButton removebutton = new JButton();
  private JPanel panel = new JPanel();

  public SettingsPanel() {
    JPanel wp = new JPanel();
    final GridBagLayout gbl_wp = new GridBagLayout();
    wp.setLayout(gbl_wp);
    GridBagConstraints gbc_wp = new GridBagConstraints();
    gbc_wp.fill = GridBagConstraints.HORIZONTAL;
    gbc_wp.anchor = GridBagConstraints.NORTHWEST;
    gbc_wp.weightx = 1.0;
    gbc_wp.weighty = 1.0;

    // Setting the minimum to the preferred size stops GridBagLayout from shrinking the field to
    // nothing when the panel is narrow.
    textfield.setMinimumSize(textfield.getPreferredSize());
    gbc_wp.gridx = 0;
    gbc_wp.gridy = 0;
    wp.add(textfield,gbc_wp);

    addbutton.setText(PFLocalizer.getAddbuttonLabel());
    addbutton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent evt) {
        // The text is added as typed, without trimming; adding a name already in the set leaves it
        // unchanged.
        nameslist.add(textfield.getText());
        textfield.setText("");
        fillList();
      }
    });
    gbc_wp.gridx = 1;
    gbc_wp.gridy = 0;
    wp.add(addbutton,gbc_wp);

    fillList();
    list.addListSelectionListener(new ListSelectionListener() {
      @Override
      public void valueChanged(final ListSelectionEvent event) {
        // The remove button stays enabled only while something is selected.
        removebutton.setEnabled(!list.isSelectionEmpty());
      }
    });
    scrollpane.setViewportView(list);
    // Only the scroll pane fills both directions; fill is reset to HORIZONTAL before the remove
    // button is added.
    gbc_wp.fill = GridBagConstraints.BOTH;
    gbc_wp.gridx = 0;
    gbc_wp.gridy = 1;
    wp.add(scrollpane,gbc_wp);

    gbc_wp.fill = GridBagConstraints.HORIZONTAL;
    removebutton.setText(PFLocalizer.getRemovebuttonLabel());
    // Nothing is selected yet, so the button starts disabled.
    removebutton.setEnabled(!list.isSelectionEmpty());
    removebutton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent event) {
        final List<String> selectedvalues = list.getSelectedValuesList();
        if(selectedvalues != null && !selectedvalues.isEmpty()) {
          for(final String val : selectedvalues) {
            if(nameslist.contains(val)) {
              nameslist.remove(val);
            }
          }
          fillList();
        }
      }
    });
    gbc_wp.gridx = 0;
    gbc_wp.gridy = 2;
    wp.add(removebutton,gbc_wp);

    panel.setLayout(new GridBagLayout());
    panel.setAlignmentX(0.0F);
    panel.setAlignmentY(0.0F);
    GridBagConstraints c = new GridBagConstraints();
    // The outer panel pins the form to its top-left corner.
    c.anchor = GridBagConstraints.NORTHWEST;
    c.weightx = 0.5;
    c.weighty = 0.5;
    c.gridx = 0;
    c.gridy = 0;
    panel.add(wp,c);
  }

  protected JPanel getPanel() {
    return panel;
  }

  private void fillList() {
    list.removeAll();
    // setListData copies the array into a new model, so the list does not follow later set
    // changes; that is why every change calls this method.
    list.setListData(nameslist.toArray(new String[0]));
  }

  public Set<String> getNameslist() {
    // Returns the live set, not a copy; changes made through it show in the panel only after the
    // next fillList.
    return nameslist;
  }

  public void setNameslist(final List<String> nameslist) {
    // Merges rather than replaces, so names already in the set remain.
    this.nameslist.addAll(nameslist);
    fillList();
  }
}
