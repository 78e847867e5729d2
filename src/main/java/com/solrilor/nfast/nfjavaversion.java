/*
 * Holds this component's fixed version, build and sub-component identifiers and returns them
 * through static accessors; main prints the version number, check-in string and tag list to
 * standard output.
 */
package com.solrilor.nfast;

public class nfjavaversion {

private static final int version_releasemajor = 1;
private static final int version_releaseminor = 26;
private static final int version_releasepatch = 1;
private static final char version_infixchar = '.';
private static final char version_suffixchar = ' ';
private static final long version_checkintimehigh = 0L;
private static final long version_checkintimelow = 1214564517L;
private static final String version_checkinstring = "2008-06-27 12:01:57";
private static final String version_buildstring = "2008-06-27 12:01:57";
private static final String version_compname = "nfjava";
private static final String version_no = "1.26.1cam2";
private static final String version_str = "1.26.1cam2";
/**
 * One line per entry, component name then version, for this component and its build, jutils and
 * msgs parts.
 */
private static final String version_alltagsstring = "nfjava 1.26.1cam2\nnfjava/build 2.64.1cam2\nnfjava/jutils 1.7.1cam9\nnfjava/msgs 2.58.1cam9";
private static final String version_sub_jutils = "1.7.1cam9";
private static final String version_sub_build = "2.64.1cam2";
private static final String version_sub_msgs = "2.58.1cam9";

	private nfjavaversion() { }

	/**
	 * The literal agrees with major + minor/1000 + patch/1000000 from the fields above: 1 + 0.026
	 * + 0.000001.
	 */
	public static final double version() {
  		return 1.026001;
	}

	public static final String versionString() {
  		// Major, minor and patch joined by the infix character '.', followed by the suffix
  		// character, a space.
  		return "1.26.1 ";
	}

	public static final String checkinString() {
  		return version_checkinstring;
	}

	public static final String buildString() {
  		return version_buildstring;
	}

	public static final String compnameString() {
  		return version_compname;
	}

	public static final String versionnoString() {
  		return version_no;
	}

	public static final String versionstrString() {
  		return version_str;
	}

	public static final String alltagsString() {
  		return version_alltagsstring;
	}  public static void main(String [] args) {
  		System.out.println("This is nfjavaversion " + versionnoString() + " " + checkinString());
  		System.out.println(alltagsString());
  	}

	public static final String subjutilsString() {
  		return version_sub_jutils;
	}

	public static final String subbuildString() {
  		return version_sub_build;
	}

	public static final String submsgsString() {
  		return version_sub_msgs;
	}

}
