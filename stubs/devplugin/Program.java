// Stand-in for the host program's plug-in API: one TV program. Not the host.
package devplugin;

public interface Program {

  /** The text of the given field, or null where the program has none. */
  String getTextField(ProgramFieldType type);
}
