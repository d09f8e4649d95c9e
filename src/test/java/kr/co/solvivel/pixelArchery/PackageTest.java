/*
 * Runs aapt on the packaged archive target/app.ap_ and searches its text output: each constant of
 * R's nested classes must appear as a spec resource line, and the manifest must declare the
 * C2D_MESSAGE permission with protection level 0x2.
 */
package kr.co.solvivel.pixelArchery;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import java.util.regex.Pattern;
import org.junit.Test;

public class PackageTest {

	private static String dump(String what) throws Exception {
		Process process = new ProcessBuilder(("aapt dump " + what + " target/app.ap_ AndroidManifest.xml").split(" ")).start();
		// The "\A" delimiter makes next() return the whole output as one token.
		return new Scanner(process.getInputStream()).useDelimiter("\\A").next();
	}

	@Test
	public void everyIdOfRNamesItsResource() throws Exception {
		String dump = dump("resources");
		for (Class<?> type : R.class.getClasses())
			for (Field field : type.getFields()) {
				// The id is padded to eight hex digits, matching the aapt format.
				String line = String.format("spec resource 0x%08x kr.co.solvivel.pixelArchery:%s/%s:",
						field.getInt(null), type.getSimpleName(), field.getName());
				assertTrue(line, dump.contains(line));
			}
	}

	@Test
	public void manifestDeclaresC2dMessageWithSignatureLevel() throws Exception {
		// The pattern spans three consecutive dump lines: permission element, name attribute,
		// protection level.
		assertTrue(Pattern.compile("E: permission .*\n.*=\"" + Pattern.quote(Manifest.permission.C2D_MESSAGE)
				+ "\".*\n.*protectionLevel.*0x11\\)0x2\n").matcher(dump("xmltree")).find());
	}
}
