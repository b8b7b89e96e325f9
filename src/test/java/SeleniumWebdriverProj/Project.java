package SeleniumWebdriverProj;

import com.galronor.RunTestStandalone;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.apache.commons.io.FileUtils;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Test helper: lays out TestData/<name>/ under the working folder (Config.properties, scripts,
 * object repository, data workbooks written with jxl), runs it the way main does and reads the
 * report back.
 */
public class Project {
	public final String name;
	public final File folder;
	private final StringBuilder config = new StringBuilder("TestScripts=main.xls\n");
	public Result result;

	public Project(String name) throws Exception {
		this.name = name;
		folder = new File(System.getProperty("user.dir"), "TestData/" + name);
		FileUtils.deleteDirectory(folder);
		new File(folder, "TestScripts").mkdirs();
		repository();
	}

	public Project config(String key, String value) {
		config.append(key).append('=').append(value).append('\n');
		return this;
	}

	/** A script: each step is {keyword, C, D}; row 0 is the header. */
	public Project script(String file, String[]... steps) throws Exception {
		String[][] rows = new String[steps.length + 1][];
		rows[0] = new String[] { "Step", "Keyword", "Object", "Action", "", "Description" };
		for (int i = 0; i < steps.length; i++) {
			String[] s = steps[i];
			rows[i + 1] = new String[] { "" + (i + 1), s[0], s.length > 1 ? s[1] : "", s.length > 2 ? s[2] : "", "",
					"step " + (i + 1) };
		}
		return workbook("TestScripts/" + file, rows);
	}

	/** The object repository: each row {name, type, locator=value}. */
	public Project repository(String[]... objects) throws Exception {
		String[][] rows = new String[objects.length + 1][];
		rows[0] = new String[] { "Name", "Type", "Locator" };
		System.arraycopy(objects, 0, rows, 1, objects.length);
		return workbook("ObjectRepository.xls", rows);
	}

	/** A workbook with one sheet a table, named Sheet1, Sheet2, ... */
	public Project workbook(String file, String[][]... sheets) throws Exception {
		WritableWorkbook book = Workbook.createWorkbook(new File(folder, file));
		for (int s = 0; s < sheets.length; s++) {
			WritableSheet sheet = book.createSheet("Sheet" + (s + 1), s);
			for (int r = 0; r < sheets[s].length; r++)
				for (int c = 0; c < sheets[s][r].length; c++)
					sheet.addCell(new Label(c, r, sheets[s][r][c]));
		}
		book.write();
		book.close();
		return this;
	}

	public Project run() throws Exception {
		Files.write(new File(folder, "Config.properties").toPath(), config.toString().getBytes(StandardCharsets.UTF_8));
		RunTestStandalone.strProjectName = name;
		result = JUnitCore.runClasses(SeleniumWebdriverProj_2.class);
		return this;
	}

	/** The report's step rows as "keyword Status", in order. */
	public List<String> rows() throws Exception {
		List<String> rows = new ArrayList<String>();
		Matcher m = Pattern.compile("<tr style=\"background:[^\"]*\"><td>[^<]*</td><td>\\d+</td><td>([^<]*)</td>"
				+ "(?:<td>[^<]*</td>){3}<td[^>]*>(\\w+)</td>").matcher(report());
		while (m.find())
			rows.add(m.group(1) + " " + m.group(2));
		return rows;
	}

	public String report() throws Exception {
		return new String(Files.readAllBytes(new File(SeleniumWebdriverProj_2.htmlname1).toPath()), StandardCharsets.UTF_8);
	}

	/** What the stand-ins in stubs/bin were asked to run since the last call, one command line each. */
	public static List<String> windowsCommands() throws Exception {
		File log = new File("windows-commands.log");
		List<String> lines = log.exists() ? Files.readAllLines(log.toPath()) : new ArrayList<String>();
		log.delete();
		return lines;
	}

	public static String[] step(String... cells) {
		return cells;
	}
}
