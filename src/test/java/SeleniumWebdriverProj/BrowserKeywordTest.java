/*
 * Runs the runner end to end against local test pages in Chromium. Each test builds a Project with
 * BrowserType GC, the OBJECTS repository, a data.xls workbook and a main.xls script, runs it, and
 * then checks the per-row statuses from p.rows(), the values stored in
 * SeleniumWebdriverProj_2.map, or the report HTML. web() puts every script between a launchapp of
 * web.html and a final storevalue of #log into "log", so tests can assert the page's event trail.
 * Script rows begin at sheet row 1, so the steps a test passes to web() are rows 2 onward.
 */
package SeleniumWebdriverProj;

import static SeleniumWebdriverProj.Project.step;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Web keywords in Chromium (BrowserType GC) on the pages under src/test/resources/pages. The page
 * logs what happens to it in #log, which the scripts read back with storevalue.
 */
public class BrowserKeywordTest {

	/**
	 * Each entry is an object name, an element tag and a locator written as kind=value. Missing
	 * names a locator that matches no element on the page, and Names matches several li elements.
	 */
	static final String[][] OBJECTS = { { "Name", "input", "id=name" }, { "Short", "input", "id=short" },
			{ "When", "input", "id=when" }, { "Agree", "input", "id=agree" }, { "Colour", "select", "id=colour" },
			{ "Tags", "select", "id=tags" }, { "Go", "button", "id=go" }, { "Dbl", "button", "id=dbl" },
			{ "Hover", "div", "id=hover" }, { "Focus", "input", "id=focusme" }, { "JsLink", "link", "link=Run" },
			{ "Menu", "ul", "css=#menu" }, { "Src", "div", "id=src" }, { "Dst", "div", "id=dst" },
			{ "File", "input", "id=file" }, { "Picker", "button", "id=picker" }, { "Dl", "link", "id=dl" }, { "Opener", "button", "id=opener" },
			{ "Alerter", "button", "id=alerter" }, { "Late", "div", "id=late" }, { "Spinner", "div", "id=spinner" },
			{ "Log", "div", "id=log" }, { "Title", "h1", "xpath=//h1[@id='title']" }, { "Bottom", "div", "id=bottom" },
			{ "Pos", "div", "id=pos" }, { "Framed", "p", "id=framed" }, { "Names", "li", "xpath=//li[@class='n']" },
			{ "Missing", "div", "name=nothere" } };

	static String page(String name) throws Exception {
		// getResource returns null for a page that is not on the classpath, so a wrong name throws
		// NullPointerException here.
		return new File(BrowserKeywordTest.class.getResource("/pages/" + name).toURI()).getPath();
	}

	/** Chromedriver goes to drivers/chromedriver.exe under the working folder. */
	@BeforeClass
	public static void linkChromedriver() throws Exception {
		// The runner looks for chromedriver under drivers/ in the working folder, and this links
		// it to the system binary.
		File link = new File("drivers/chromedriver.exe");
		link.getParentFile().mkdirs();
		// createSymbolicLink throws if the path already exists, so any link left by an earlier run
		// is deleted first.
		link.delete();
		Files.createSymbolicLink(link.toPath(), new File("/usr/bin/chromedriver").toPath());
	}

	static Project web(String name, String[]... steps) throws Exception {
		List<String[]> all = new ArrayList<String[]>();
		// launchapp is sheet row 1 and the final storevalue of the log is the last row, so the
		// step at index k of the steps argument is row k + 2.
		all.add(step("launchapp", "file://" + page("web.html")));
		all.addAll(asList(steps));
		all.add(step("perform", "Page;Log", "storevalue:log"));
		return new Project(name).config("BrowserType", "GC").repository(OBJECTS)
				.workbook("data.xls", new String[][] { { "Page", "Name" }, { "file://" + page("web.html"), "Ann" }, { "", "Ben" } })
				.script("main.xls", all.toArray(new String[0][])).run();
	}

	static Map<String, String> map() {
		return SeleniumWebdriverProj_2.map;
	}

	@Test
	public void formFieldsTakeTheirValues() throws Exception {
		Project p = web("webform", step("perform", "Page;Name", "sendkey:Ann"), step("perform", "Page;Name", "set:ie"),
				step("perform", "Page;Name", "storevalue:name"), step("perform", "Page;Name", "clear"),
				step("perform", "Page;Name", "storevalue:cleared"), step("perform", "Page;Name", "set:it's"),
				step("perform", "Page;Name", "storevalue:quoted"), step("perform", "Page;Short", "setmaxlength:3"),
				step("perform", "Page;Short", "sendkey:abcdef"), step("perform", "Page;Short", "storevalue:short"),
				step("perform", "Page;When", "tosetdate:12/17/2026"), step("perform", "Page;When", "storevalue:when"),
				step("perform", "Page;Agree", "check:On"), step("perform", "Page;Colour", "select:Green"),
				step("perform", "Page;Colour", "selectbyvalue:b"), step("perform", "Page;Colour", "selectbyindex:0"),
				step("perform", "Page;Tags", "listselect:red,blue"), step("perform", "Page;Tags", "verifylistvalue:red,green"),
				step("perform", "Page;Tags", "selectmultiplevalue"));
		assertTrue(p.rows().toString(), p.result.wasSuccessful());
		// sendkey "Ann" and then set "ie" is expected to give "Annie", and setmaxlength 3 followed
		// by sendkey "abcdef" to keep only "abc".
		assertEquals(asList("Annie", "", "it's", "abc", "12/17/2026"),
				asList(map().get("name"), map().get("cleared"), map().get("quoted"), map().get("short"), map().get("when")));
		// The colour entries trace select Green, then selectbyvalue b, then selectbyindex 0 into
		// g, b and r.
		assertTrue(map().get("log"), map().get("log").startsWith("agree=true;colour=g;colour=b;colour=r;"));
		assertTrue(map().get("log"), map().get("log").endsWith("tags=green+blue;"));
	}

	@Test
	public void clicksAndMouseActionsReachThePage() throws Exception {
		// draganddrop takes both objects in C, separated by "|".
		Project p = web("webclicks", step("perform", "Page;Go", "click"), step("perform", "Page;JsLink", "clickjsfunc"),
				step("perform", "Page;Dbl", "doubleclick"), step("perform", "Page;Hover", "mousehover"),
				step("perform", "Page;Focus", "setfocus"), step("perform", "Page;Menu", "selectlistvalue:Two"),
				step("perform", "Page;Src|Page;Dst", "draganddrop"), step("perform", "Page;Go", "jsclick"),
				step("perform", "Page;Go", "setfocus"), step("perform", "Page;Go", "mouseleftclick"),
				step("findlinkandclick", "Plain link"));
		assertTrue(p.rows().toString(), p.result.wasSuccessful());
		// jsclick clicks 100 ms later; mouseleftclick presses Enter on the focused button 7 s later
		assertEquals("clicked;jsfunc;double;hover;focus;li=Two;dropped;clicked;clicked;link;", map().get("log"));
	}

	@Test
	public void scrollingMovesThePage() throws Exception {
		Project p = web("webscroll", step("pagescroll", "300", "Down"), step("perform", "Page;Pos", "storevalue:down"),
				step("perform", "Page;Bottom", "scrolltoelement:true"), step("perform", "Page;Pos", "storevalue:bottom"));
		assertTrue(p.rows().toString(), p.result.wasSuccessful());
		// A pagescroll of 300 Down is expected to leave the #pos text at "300", and
		// scrolltoelement on #bottom is expected to go past 3000.
		assertEquals("300", map().get("down"));
		assertTrue(map().get("bottom"), Integer.parseInt(map().get("bottom")) > 3000);
	}

	@Test
	public void explicitWaitsWaitAndATimeoutFailsWithItsScreenshot() throws Exception {
		Project p = web("webwait", step("implicitwait", "1"), step("perform", "Page;Late;5", "wait"),
				step("perform", "Page;Go;5", "waitforelementclick"), step("perform", "Page;Spinner;5", "waitforajaxloading"),
				step("perform", "Page;Title;5", "waitpresence"), step("perform", "Page;Title", "waitforpageload"),
				step("perform", "Page;Missing;1", "wait"), step("perform", "Page;Nowhere", "click"),
				step("perform", "Page;Late", "storevalue:late"));
		// Rows 8 and 9 fail: the wait for Missing ends after 1 second, and Nowhere is not in the
		// repository. The later storevalue rows still pass because the runner continues after a
		// failed row.
		assertEquals(asList("launchapp Passed", "implicitwait Passed", "perform Passed", "perform Passed",
				"perform Passed", "perform Passed", "perform Passed", "perform Failed", "perform Failed",
				"perform Passed", "perform Passed"), p.rows());
		assertEquals("Late", map().get("late"));
		String report = p.report();
		for (String row : asList("_row8_", "_row9_")) {
			int at = report.indexOf(row);
			assertTrue(row, at > 0);
			// The href is the quoted text around "_rowN_", which is the shot file name, resolved
			// against the report's folder; a length above 0 proves the PNG was written.
			String shot = report.substring(report.lastIndexOf('"', at) + 1, report.indexOf('"', at));
			assertTrue(shot, new File(new File(SeleniumWebdriverProj_2.htmlname1).getParent(), shot).length() > 0);
		}
	}

	@Test
	public void framesAndWindowsAreSwitched() throws Exception {
		// The switchtowindow and closewindow options are tried in turn, and after each one the h1
		// text shows which window has the focus.
		Project p = web("webwindows", step("findframe", "inner", "SwitchTo"), step("perform", "Page;Framed", "storevalue:framed"),
				step("switchtowindow", "", "windowURL"), step("perform", "Page;Title", "storevalue:top"),
				step("findframe", "inner", "defaultcontent"), step("perform", "Page;Opener", "click"),
				step("switchtowindow", "", "switch"), step("perform", "Page;Title", "storevalue:child"),
				step("closewindow", "", "close"), step("perform", "Page;Opener", "click"), step("switchtowindow", "", "switch"),
				step("closechildwindow", "", "closechildwindow"), step("perform", "Page;Title", "storevalue:parent"),
				// the child opens while the parent keeps the focus
				step("perform", "Page;Opener", "click"), step("switchtowindow", "", "activeelement"),
				step("closewindow", "", "closechildwindow"), step("perform", "Page;Opener", "click"),
				step("switchtowindow", "", "activeelement"), step("closechildwindow", "", "closechildwindow"),
				step("perform", "Page;Title", "storevalue:stayed"),
				step("newwindow", page("child.html")), step("perform", "Page;Title", "storevalue:opened"),
				step("navigateto", "", "back"), step("perform", "Page;Title", "storevalue:back"));
		assertTrue(p.rows().toString(), p.result.wasSuccessful());
		assertEquals(asList("Inside the frame", "Keyword page", "Child window", "Keyword page", "Keyword page", "Child window",
				"Keyword page"), asList(map().get("framed"), map().get("top"), map().get("child"), map().get("parent"),
						map().get("stayed"), map().get("opened"), map().get("back")));
	}

	@Test
	public void alertsAreAnswered() throws Exception {
		// The same alert is accepted three ways: alert accept, okalert and popup accept.
		Project p = web("webalerts", step("perform", "Page;Alerter", "click"), step("alert", "", "accept"),
				step("perform", "Page;Alerter", "click"), step("okalert"), step("perform", "Page;Alerter", "click"),
				step("popup", "", "accept"), step("perform", "Page;Title", "storevalue:title"));
		assertTrue(p.rows().toString(), p.result.wasSuccessful());
		assertEquals("Keyword page", map().get("title"));
	}

	@Test
	public void listsLinksAndPagesFromData() throws Exception {
		// "url:dt_Page" takes the address from the data column Page. getjsonkeyvalue reads key
		// "page" of the JSON in C and stores it as "child", which "url:#child" then opens.
		Project p = web("weblists", step("importdata", "data.xls"), step("launchapp", "url:dt_Page"),
				step("verifydatalist", "Page;Names;dt_Name"), step("verifylistpresent", "Page;Colour", "yes:Red,Blue"),
				step("verifylistpresent", "Page;Colour", "no:Red,Purple"),
				step("getjsonkeyvalue", "{\"page\":\"file://" + page("child.html") + "\"};page", "child"),
				step("launchapp", "url:#child"), step("perform", "Page;Title", "storevalue:child"),
				step("openfile", page("web.html")), step("perform", "Page;Title", "storevalue:title"));
		assertTrue(p.rows().toString(), p.result.wasSuccessful());
		assertEquals(asList("Child window", "Keyword page"), asList(map().get("child"), map().get("title")));
	}

	@Test
	public void filesAreUploadedAndDownloaded() throws Exception {
		// Chromedriver now reads only W3C capabilities, so the code's legacy chromeOptions (with its
		// Download/ folder) are not applied and the browser saves into its default folder.
		File downloaded = new File(System.getProperty("user.home"), "Downloads/archive.zip");
		// Deleting the file first means the exists check can only pass through this run's
		// download.
		downloaded.delete();
		Project p = web("webfiles", step("perform", "Page;File", "upload:" + page("download.txt")),
				step("perform", "Page;Dl", "download"), step("perform", "Page;Picker", "uploadfile:" + page("child.html")));
		assertTrue(p.rows().toString(), p.result.wasSuccessful());
		// uploadfile answers a Windows file dialog by keys; the GTK dialog here takes no path that
		// way, so only its row is checked.
		assertEquals("file=download.txt;", map().get("log"));
		assertTrue(downloaded.exists());
	}

	@Test
	public void callmethodRunsAFunctionLibraryTarget() throws Exception {
		Project p = web("webcallmethod", step("callmethod", "combo", "enwisenselectvalue:Beta"),
				step("callmethod", "", "wthealthtiercheckbox:Gold"), step("callmethod", "", "wthealthtiercheckbox:Silver"),
				step("callmethod", "", "beaconcdtreefolderselect:Forms"),
				step("callmethod", "", "beaconcdtreefolderselect:Missing,Forms"));
		// The Silver tier and the folder list starting with Missing are expected to fail, and the
		// log records only the steps that succeeded.
		assertEquals(asList("launchapp Passed", "callmethod Passed", "callmethod Passed", "callmethod Failed",
				"callmethod Passed", "callmethod Failed", "perform Passed"), p.rows());
		assertEquals("combo=Beta;tier=Gold;folder=Forms;", map().get("log"));
	}

	@Test
	public void generalReportPassesOnlyWithEveryFieldAndValue() throws Exception {
		Project p = new Project("webreport").config("BrowserType", "GC")
				.workbook("data.xls", new String[][] {
						{ "pEditfirstname", "infoMiddleName", "pEditlastname", "pEditgender", "infoPrefix", "infoSuffix",
								"infoDegree", "persEthnicity" },
						{ "Ann", "May", "Lee", "F", "Dr", "Jr", "MD", "None" } })
				.script("main.xls", step("launchapp", "file://" + page("report.html")), step("importdata", "data.xls"),
						step("callmethod", "", "icareverifygeneralreport:Good"),
						step("callmethod", "", "icareverifygeneralreport:Changed"),
						step("callmethod", "", "icareverifygeneralreport:Gap"))
				.run();
		// Only the Good variant passes the general report check against the eight data columns;
		// Changed and Gap fail.
		assertEquals(asList("launchapp Passed", "importdata Passed", "callmethod Passed", "callmethod Failed",
				"callmethod Failed"), p.rows());
	}

	@Test
	public void screencaptureoptionLinksAShotForEachStep() throws Exception {
		Project p = web("webshots", step("screencaptureoption", "perform;storevalue;check"), step("perform", "Page;Go", "click"),
				step("verify", "1;equals;1"));
		assertTrue(p.rows().toString(), p.result.wasSuccessful());
		String report = p.report();
		for (String row : asList("_row3_", "_row4_", "_row5_"))
			assertTrue(row, report.contains(row));
	}
}
