/*
 * Checks start-up and logging. One test starts RunTestStandalone in a new JVM, in an empty
 * temporary folder, and expects it to print HIHAF Expired!, exit with 0 and create no Results
 * folder. The other runs a project and looks for its result in a timestamped log.
 */
package SeleniumWebdriverProj;

import static SeleniumWebdriverProj.Project.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.commons.io.IOUtils;
import org.junit.Test;

public class StartTest {

	@Test
	public void expiredStartRunsNothing() throws Exception {
		File dir = Files.createTempDirectory("start").toFile();
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), "com.galronor.RunTestStandalone", "demo").directory(dir)
				.redirectErrorStream(true).start();
		String out = IOUtils.toString(p.getInputStream(), StandardCharsets.UTF_8);
		assertEquals(0, p.waitFor());
		assertTrue(out, out.contains("HIHAF Expired!"));
		assertFalse(new File(dir, "Results").exists());
	}

	@Test
	public void eachRunLogsToATimestampedFile() throws Exception {
		new Project("logging").script("main.xls", step("arithmetic", "4000,242", "add:x")).run();
		boolean found = false;
		for (File log : new File("Logs").listFiles())
			found |= log.getName().matches("Automation_\\d{4}(_\\d\\d){5}\\.log") && new String(
					Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains("Arithmetic Result:4242");
		assertTrue(found);
	}
}
