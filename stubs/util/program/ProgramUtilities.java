// Stand-in for the host program's plug-in API: reading the persons of a program. Not the host.
package util.program;

import java.util.Arrays;

import devplugin.Program;
import devplugin.ProgramFieldType;

public class ProgramUtilities {

  /** The names in a person field, split at commas and line breaks and trimmed; empty for null. */
  public static String[] splitPersons(String persons) {
    if (persons == null) {
      return new String[0];
    }
    return Arrays.stream(persons.split("[,\r\n]")).map(String::trim).filter(name -> !name.isEmpty())
        .toArray(String[]::new);
  }

  /** The names in the program's actor list, without the roles in parentheses behind them. */
  public static String[] getActorNames(Program program) {
    String actors = program.getTextField(ProgramFieldType.ACTOR_LIST_TYPE);
    return splitPersons(actors == null ? null : actors.replaceAll("\\([^)]*\\)", ""));
  }
}
