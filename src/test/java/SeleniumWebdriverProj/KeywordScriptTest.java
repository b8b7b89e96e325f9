/*
 * Runs keyword scripts that need no browser through Project, then checks the report's keyword and
 * status rows, the values left in SeleniumWebdriverProj_2.map, and the files the steps wrote.
 * Steps share state through two lookups: #name reads a value an earlier step stored under name,
 * and dt_Column reads the current data row of the workbook the last importdata loaded. Several
 * tests check that a failing step is reported Failed while later steps still run, leaving the run
 * unsuccessful.
 */
package SeleniumWebdriverProj;

import static SeleniumWebdriverProj.Project.step;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

/** Keyword scripts that need no browser, run through the runner as main runs it. */
public class KeywordScriptTest {

	/**
	 * Data tables with a header row: PEOPLE's three Num values sum to 60, and ORDERS has a single
	 * data row.
	 */
	static final String[][] PEOPLE = { { "Name", "Num" }, { "Alice", "10" }, { "Bob", "20" }, { "Carol", "30" } };
	static final String[][] ORDERS = { { "Name", "Qty" }, { "Dave", "4" } };

	@Test
	public void importdataReadsTheNamedSheetThroughDtLookups() throws Exception {
		// data.xls;Sheet2 loads the second table, so dt_Name is Dave and dt_Qty 4 plus 1 gives 5.
		Project p = new Project("importdata").workbook("data.xls", PEOPLE, ORDERS).script("main.xls",
				step("importdata", "data.xls;Sheet2"), step("verify", "dt_Name;equals;Dave"),
				step("arithmetic", "dt_Qty,1", "add:qty"), step("verify", "#qty;equals;5")).run();
		assertEquals(asList("importdata Passed", "verify Passed", "arithmetic Passed", "verify Passed"), p.rows());
		assertTrue(p.result.wasSuccessful());
	}

	@Test
	public void loopRepeatsItsRowsOverTheDataRows() throws Exception {
		// The step between loop 3 and endloop runs once per data row while dt_Num moves 10, 20,
		// 30, so #sum ends at 60. Each pass adds an endloop Info row, and endloop Passed closes
		// the loop.
		Project p = new Project("loop").workbook("data.xls", PEOPLE).script("main.xls", step("importdata", "data.xls"),
				step("arithmetic", "0,0", "add:sum"), step("loop", "3"), step("arithmetic", "#sum,dt_Num", "add:sum"),
				step("endloop"), step("verify", "#sum;equals;60")).run();
		assertEquals(asList("importdata Passed", "arithmetic Passed", "loop Info", "loop Passed", "arithmetic Passed",
				"endloop Info", "arithmetic Passed", "endloop Info", "arithmetic Passed", "endloop Info",
				"endloop Passed", "verify Passed"), p.rows());
		assertTrue(p.result.wasSuccessful());
	}

	@Test
	public void aLaterLoopReadsItsOwnDataRows() throws Exception {
		// After a first loop over two rows, the second loop must restart at data row one: #i steps
		// 10, 20, 30 and equals dt_Num on each pass only if it does.
		Project p = new Project("loop2").workbook("data.xls", PEOPLE).script("main.xls", step("importdata", "data.xls"),
				step("loop", "2"), step("endloop"), step("arithmetic", "0,0", "add:i"), step("loop", "3"),
				step("arithmetic", "#i,10", "add:i"), step("verify", "#i;equals;dt_Num"), step("endloop")).run();
		assertTrue(p.rows().toString(), p.result.wasSuccessful());
	}

	@Test
	public void falseConditionSkipsToItsEndcondition() throws Exception {
		File skipped = new File("skipped.txt"), done = new File("done.txt");
		skipped.delete();
		done.delete();
		// #x is 2. The first condition is false, so its createfile is Skipped, and the second is
		// true. A never-stored #unset also counts as false. Each condition row shows Passed,
		// whatever the outcome.
		Project p = new Project("condition").script("main.xls", step("arithmetic", "1,1", "add:x"),
				step("condition", "#x;equals;3"), step("createfile", skipped.getAbsolutePath() + ";no"),
				step("endcondition"), step("condition", "#x;equals;2"),
				step("createfile", done.getAbsolutePath() + ";yes"), step("endcondition"), step("condition", "#unset;equals;1"),
				step("createfile", skipped.getAbsolutePath() + ";no"), step("endcondition")).run();
		assertEquals(asList("arithmetic Passed", "condition Passed", "createfile Skipped", "endcondition Passed",
				"condition Passed", "createfile Passed", "endcondition Passed", "condition Passed", "createfile Skipped",
				"endcondition Passed"), p.rows());
		assertFalse(skipped.exists());
		assertTrue(done.exists());
	}

	@Test
	public void failedVerifyFailsTheRunWhichGoesOn() throws Exception {
		Project p = new Project("verify").script("main.xls", step("verify", "5;equals;5"), step("verify", "5;equals;6"),
				step("verify", "abc;contains;b")).run();
		assertEquals(asList("verify Passed", "verify Failed", "verify Passed"), p.rows());
		// The message takes the first operand as the actual value and the third as the expected
		// one.
		assertTrue(p.report().contains("Expected: 6 Actual: 5"));
		assertFalse(p.result.wasSuccessful());
	}

	@Test
	public void arithmeticResultIsReadLaterAsHashName() throws Exception {
		Project p = new Project("arithmetic").script("main.xls", step("arithmetic", "7,5", "multiply:product"),
				step("arithmetic", "#product,2", "divide:half"), step("verify", "#half;equals;17")).run();
		assertEquals(asList("arithmetic Passed", "arithmetic Passed", "verify Passed"), p.rows());
		assertEquals("35", SeleniumWebdriverProj_2.map.get("product"));
	}

	@Test
	public void createfileWritesTheContent() throws Exception {
		File out = new File("created.txt");
		new Project("createfile").script("main.xls", step("createfile", out.getAbsolutePath() + ";hello")).run();
		assertEquals("hello", new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void deletesqldatafileRemovesTheProjectFile() throws Exception {
		Project p = new Project("deletefile");
		File old = new File(p.folder, "SQLTestData.xls");
		// The createfile step puts a file in the project folder, and deletesqldatafile removes it
		// by its bare name.
		p.script("main.xls", step("createfile", old.getAbsolutePath() + ";rows"), step("deletesqldatafile", "SQLTestData.xls"))
				.run();
		assertEquals(asList("createfile Passed", "deletesqldatafile Passed"), p.rows());
		assertFalse(old.exists());
	}

	@Test
	public void excelstorevalueWritesTheImportedSheet() throws Exception {
		// OrderId;#ord writes 42 into the loaded Sheet2 as a new third column named DDOrderId,
		// which dt_DDOrderId can read at once; Sheet1 keeps its two columns.
		Project p = new Project("excelstore").workbook("data.xls", PEOPLE, ORDERS).script("main.xls",
				step("importdata", "data.xls;Sheet2"), step("arithmetic", "40,2", "add:ord"),
				step("excelstorevalue", "OrderId;#ord"), step("verify", "dt_DDOrderId;equals;42"),
				step("verify", "dt_Name;equals;Dave")).run();
		assertEquals(asList("importdata Passed", "arithmetic Passed", "excelstorevalue Passed", "verify Passed",
				"verify Passed"), p.rows());
		Workbook book = Workbook.getWorkbook(new File(p.folder, "data.xls"));
		Sheet orders = book.getSheet("Sheet2");
		assertEquals("DDOrderId", orders.getCell(2, 0).getContents());
		assertEquals("42", orders.getCell(2, 1).getContents());
		assertEquals(2, book.getSheet("Sheet1").getColumns());
	}

	@Test
	public void callscriptRunsAnotherScriptAndComesBack() throws Exception {
		// sub.xls reads the #a that main stored (2) and stores 2*3=6 as b. The callscript step
		// adds no row of its own, and each row names its script and step number.
		Project p = new Project("callscript").script("sub.xls", step("arithmetic", "#a,3", "multiply:b"))
				.script("main.xls", step("arithmetic", "1,1", "add:a"), step("callscript", "sub.xls"),
						step("verify", "#b;equals;6"))
				.run();
		assertEquals(asList("arithmetic Passed", "arithmetic Passed", "verify Passed"), p.rows());
		assertTrue(p.report().contains("<td>sub.xls</td><td>1</td><td>arithmetic</td>"));
		assertTrue(p.report().contains("<td>main.xls</td><td>3</td><td>verify</td>"));
	}

	@Test
	public void jsonAndSplitArrayValuesGoIntoTheMap() throws Exception {
		// getsplitarrayvalue trims the spaces around each comma. getarraylength stores 3, and each
		// getarraynelement call stores the next element: first red, then green. All eight steps
		// have rows.
		Project p = new Project("values").script("main.xls", step("getjsonkeyvalue", "{\"city\":\"Oslo\"};city", "city"),
				step("getsplitarrayvalue", "red, green ,blue"), step("getarraylength", "", "n"),
				step("getarraynelement", "", "first"), step("getarraynelement", "", "second"),
				step("verify", "#city;equals;Oslo"), step("verify", "#n;equals;3"),
				step("verify", "#second;equals;green")).run();
		assertTrue(p.result.wasSuccessful());
		assertEquals("red", SeleniumWebdriverProj_2.map.get("first"));
		assertEquals(8, p.rows().size());
	}

	@Test
	public void setsystemdateHandsTheComputedDateToTheDateCommand() throws Exception {
		// Clears the command log first. tomorrow reaches the date command as MM-dd-yy,
		// #when;nextday rolls a year-end value over into the next year with slashes, and the
		// action now is rejected as not valid.
		Project.windowsCommands();
		Calendar tomorrow = Calendar.getInstance();
		tomorrow.add(Calendar.DATE, 1);
		Project p = new Project("setdate").script("main.xls", step("setsystemdate", "tomorrow", "setdate"),
				step("getjsonkeyvalue", "{\"d\":\"12/31/2026\"};d", "when"),
				step("setsystemdate", "#when;nextday", "setdate"), step("setsystemdate", "today", "now"),
				step("verify", "1;equals;1")).run();
		assertEquals(asList("setsystemdate Passed", "getjsonkeyvalue Passed", "setsystemdate Passed",
				"setsystemdate Failed", "verify Passed"), p.rows());
		assertTrue(p.report().contains("Action field is not valid"));
		assertEquals(asList("cmd /C date " + new SimpleDateFormat("MM-dd-yy").format(tomorrow.getTime()),
				"cmd /C date 01/01/2027"), Project.windowsCommands());
	}

	@Test
	public void voyagermpwrfileeditSetsTheValueOnTheNamedLine() throws Exception {
		File props = new File("mpwr.properties").getAbsoluteFile();
		Files.write(props.toPath(), "jobA = old\njobB = keep\n".getBytes(StandardCharsets.UTF_8));
		// The last three fields of the semicolon-separated Object are file, key and new value.
		// Only the jobA line changes, and a file that does not exist makes the step fail.
		Project p = new Project("mpwr").script("main.xls",
				step("callmethod", "dom;user;pw;" + props.getPath() + ";jobA;new", "voyagermpwrfileedit"),
				step("callmethod", "dom;user;pw;" + props.getPath() + ".missing;jobA;new", "voyagermpwrfileedit")).run();
		assertEquals(asList("callmethod Passed", "callmethod Failed"), p.rows());
		assertEquals("jobA = new\njobB = keep\n", new String(Files.readAllBytes(props.toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void mistakesAreReportedFailedAndTheRunGoesOn() throws Exception {
		// A non-numeric loop count, a missing script, an unknown keyword, a missing data file and
		// a callmethod with an empty Object each fail once, while the last two steps still pass.
		Project p = new Project("mistakes").script("main.xls", step("loop", "abc"), step("callscript", "missing.xls"),
				step("nosuchkeyword", "x"), step("importdata", "missing.xls"), step("callmethod", "", "skillsurveygetcandidateid"),
				step("arithmetic", "1,1", "add:z"), step("verify", "#z;equals;2")).run();
		assertEquals(asList("loop Failed", "callscript Failed", "nosuchkeyword Failed", "importdata Failed",
				"callmethod Failed", "arithmetic Passed", "verify Passed"), p.rows());
		assertFalse(p.result.wasSuccessful());
	}
}
