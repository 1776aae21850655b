// Stand-in for the host program's plug-in API: a plug-in's version. Not the host.
package devplugin;

public class Version {

  private final int major;
  private final int minor;
  private final int subMinor;

  public Version(int major, int minor, int subMinor, boolean stable) {
    this.major = major;
    this.minor = minor;
    this.subMinor = subMinor;
  }

  @Override
  public String toString() {
    return major + "." + minor + "." + subMinor;
  }
}
