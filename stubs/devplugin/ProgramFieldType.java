// Stand-in for the host program's plug-in API: the fields of a program. Not the host.
package devplugin;

public enum ProgramFieldType {
  TITLE_TYPE,
  ACTOR_LIST_TYPE,
  CUTTER_TYPE,
  SCRIPT_TYPE,
  CAMERA_TYPE,
  DIRECTOR_TYPE,
  MUSIC_TYPE,
  MODERATION_TYPE,
  ADDITIONAL_PERSONS_TYPE,
  PRODUCER_TYPE
}
