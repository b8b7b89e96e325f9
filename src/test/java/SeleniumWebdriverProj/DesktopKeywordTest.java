/*
 * Runs winrun, winperform and wininteretconnection steps through Project on the in-memory desktop
 * of autoitx4java.AutoItX, then checks the report rows and the values the steps stored. The
 * desktop's window table is static and shared by all tests. closeAllWindows empties it before each
 * test, and project opens a fresh window with two edits, a button and a combobox before running.
 * Steps name objects as App;<Name>, resolved through OBJECTS. A failing winperform or
 * wininteretconnection step appears as two Failed rows.
 */
package SeleniumWebdriverProj;

import static SeleniumWebdriverProj.Project.step;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

import autoitx4java.AutoItX;

/** Desktop keywords through the runner, on the AutoItX stand-in whose desktop the test fills. */
public class DesktopKeywordTest {

	/**
	 * Repository rows {name, type, locator}; Prog's title=prog.sh matches the window run opens,
	 * which takes the started program's file name as its title.
	 */
	static final String[][] OBJECTS = { { "Editor", "window", "title=Notepad" }, { "Body", "edit", "id=15" },
			{ "Note", "edit", "id=16" }, { "OK", "button", "text=OK" }, { "Colour", "combobox", "id=3" },
			{ "Active", "window", "title=active" }, { "Ghost", "window", "title=Ghost" },
			{ "Prog", "window", "title=prog.sh" } };

	@Before
	public void closeAllWindows() {
		AutoItX desktop = new AutoItX();
		// winExists("") asks for the active window, and after each close the newest remaining
		// window becomes active, so the loop stops only when none is left.
		while (desktop.winExists(""))
			desktop.winClose("");
	}

	static Project project(String name, String[]... steps) throws Exception {
		// The ComboBox starts on item 0, so its text is red; Body (ID 15) is the first control and
		// therefore holds the focus.
		AutoItX.addWindow("Notepad", "Notepad", "CLASS:Edit; ID:15", "CLASS:Edit; ID:16", "CLASS:Button; TEXT:OK",
				"CLASS:ComboBox; ID:3; ITEMS:red|green|blue; SELECTED:0");
		return new Project(name).repository(OBJECTS).script("main.xls", steps).run();
	}

	@Test
	public void winrunStartsAProgramThatWinCloseEnds() throws Exception {
		File script = new File("prog.sh").getAbsoluteFile(), started = new File("started");
		started.delete();
		// exec makes the sleep take over the shell's process, so destroying that process on
		// winclose ends it; the touched file proves the program really ran.
		Files.write(script.toPath(), "#!/bin/sh\ntouch started\nexec sleep 30\n".getBytes(StandardCharsets.UTF_8));
		script.setExecutable(true);
		// Once winclose has removed the window, switchto finds nothing and is listed Failed twice.
		Project p = project("winrun", step("winrun", script.getPath(), "exe"), step("winperform", "App;Prog", "wait:5"),
				step("winperform", "App;Prog", "winclose"), step("winperform", "App;Prog", "switchto"));
		assertEquals(asList("winrun Passed", "winperform Passed", "winperform Passed", "winperform Failed",
				"winperform Failed"), p.rows());
		assertTrue(started.exists());
	}

	@Test
	public void textSentToAnEditIsReadBack() throws Exception {
		// BACKSPACE goes to the Editor window rather than a control, so it lands on the focused
		// Body and cuts hello to hell.
		Project p = project("wintext", step("winperform", "App;Editor", "wait:2"),
				step("winperform", "App;Body", "winsendtext:hello"), step("winperform", "App;Editor", "winsendkey:BACKSPACE"),
				step("winperform", "App;Body", "wingetcontroltext:body"), step("verify", "#body;equals;hell"));
		assertEquals(asList("winperform Passed", "winperform Passed", "winperform Passed", "winperform Passed",
				"verify Passed"), p.rows());
	}

	@Test
	public void clickAndSetFocusChooseWhereKeysGo() throws Exception {
		// Keys sent to the Editor window reach whichever control has the focus: after winclick on
		// Note, x goes there; after winsetfocus on Body, shift;y types Y there.
		Project p = project("winfocus", step("winperform", "App;Note", "winclick"),
				step("winperform", "App;Editor", "winsendkey:x"), step("winperform", "App;Body", "winsetfocus"),
				step("winperform", "App;Editor", "winsendkey:shift;y"), step("winperform", "App;OK", "winenabled"),
				step("winperform", "App;Note", "wingetcontroltext:note"),
				step("winperform", "App;Body", "wingetcontroltext:body"));
		assertTrue(p.result.wasSuccessful());
		assertEquals("x", SeleniumWebdriverProj_2.map.get("note"));
		assertEquals("Y", SeleniumWebdriverProj_2.map.get("body"));
	}

	@Test
	public void winselectPicksAComboboxItem() throws Exception {
		// The step names Blue, differing in case from the list item, yet the text read back is the
		// list's own spelling, blue.
		Project p = project("winselect", step("winperform", "App;Colour", "winselect:Blue"),
				step("winperform", "App;Colour", "wingetcontroltext:colour"), step("verify", "#colour;equals;blue"));
		assertTrue(p.result.wasSuccessful());
		assertEquals("blue", SeleniumWebdriverProj_2.map.get("colour"));
	}

	@Test
	public void switchtoActivatesTheWindow() throws Exception {
		// Built without project(): the window Editor matches is added first, and the other, added
		// last, starts active. Reading the active window's text as first\n shows that switchto
		// brought the first window forward; winGetText ends each control's text with a newline.
		AutoItX.addWindow("Notepad", "Notepad", "CLASS:Static; TEXT:first");
		AutoItX.addWindow("Calculator", "CalcFrame", "CLASS:Static; TEXT:second");
		Project p = new Project("switchto").repository(OBJECTS).script("main.xls",
				step("winperform", "App;Editor", "switchto"), step("winperform", "App;Active", "wingetcontroltext:text"))
				.run();
		assertTrue(p.result.wasSuccessful());
		assertEquals("first\n", SeleniumWebdriverProj_2.map.get("text"));
	}

	@Test
	public void readinikeyReadsTheKey() throws Exception {
		File ini = new File("app.ini").getAbsoluteFile();
		Files.write(ini.toPath(), "[Server]\nport=8080\n".getBytes(StandardCharsets.UTF_8));
		// The Object field is path;section and the key follows readinikey:, and the value lands in
		// GblTextvar, not in the map.
		Project p = project("readini", step("winperform", ini.getPath() + ";Server", "readinikey:port"));
		assertEquals(asList("winperform Passed"), p.rows());
		assertEquals("8080", SeleniumWebdriverProj_2.GblTextvar);
	}

	@Test
	public void wininteretconnectionReleasesAndRenewsTheAddress() throws Exception {
		// Emptying the command log first leaves only this test's two ipconfig lines to compare.
		Project.windowsCommands();
		Project p = project("wininternet", step("wininteretconnection", "", "disconnect"),
				step("wininteretconnection", "", "connect"));
		assertEquals(asList("wininteretconnection Passed", "wininteretconnection Passed"), p.rows());
		assertEquals(asList("ipconfig.exe /release *", "ipconfig.exe /renew *"), Project.windowsCommands());
	}

	@Test
	public void missingWindowAndUnknownActionsFailAndTheRunGoesOn() throws Exception {
		// Ghost has no window and reconnect is not an action; each is listed Failed twice, yet the
		// wait on Editor still passes.
		Project p = project("winmistakes", step("winperform", "App;Ghost", "switchto"),
				step("wininteretconnection", "", "reconnect"), step("winperform", "App;Editor", "wait:1"));
		assertEquals(asList("winperform Failed", "winperform Failed", "wininteretconnection Failed",
				"wininteretconnection Failed", "winperform Passed"), p.rows());
	}
}
