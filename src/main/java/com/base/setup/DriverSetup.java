/*
 * Starts one local or remote Selenium browser session, chosen by a short code, and publishes the
 * driver, browser version and session id through static fields that the rest of the program reads.
 * openBrowser must run before anything uses driver. Each branch configures its browser's download
 * handling or capabilities, creates the driver and, for the local browsers, maximizes the window,
 * clears cookies and resets the zoom through zoominout. The Sauce Labs branch reads its account
 * and target browser from static fields of SeleniumWebdriverProj_2, so those must be filled in
 * first.
 */
package com.base.setup;

import SeleniumWebdriverProj.SeleniumWebdriverProj_2;

import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.openqa.selenium.Capabilities;
import org.openqa.selenium.Platform;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeDriverService;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.edge.EdgeDriver;
import org.openqa.selenium.edge.EdgeOptions;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.firefox.FirefoxProfile;
import org.openqa.selenium.ie.InternetExplorerDriver;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.RemoteWebDriver;
import org.openqa.selenium.safari.SafariDriver;

public class DriverSetup {
	
	/**
	 * Overwritten by each successful openBrowser call. The previous session is not quit here.
	 */
	public static WebDriver driver;
	/**
	 * Filled from the session capabilities by the FF, IE, GC and non-Mac SA branches only. The
	 * other branches leave it unchanged.
	 */
	public static String version ;
	/**
	 * Stays null until a branch that reads the session id succeeds. The Mac Safari branch never
	 * sets it.
	 */
	public static String sessionId = null;
	
    /**
     * Logs under SeleniumWebdriverProj_2's class name, so these messages appear in that logger's
     * category.
     */
    public static Logger logger = Logger.getLogger(SeleniumWebdriverProj_2.class.getName());
	
    /**
     * True for the Mac, Windows and Linux platform families, false for anything else.
     */
    public static boolean isSupportedPlatform(){
        Platform current = Platform.getCurrent();
        if (Platform.MAC.is(current) || Platform.WINDOWS.is(current) || Platform.LINUX.is(current)) {
        	return true;
        }
        
    	return false;
    }

   /**
    * Codes FF, IE, GC, SA, SauceLab and ED are matched case-insensitively; any other code starts
    * nothing. Every exception is logged and swallowed, so after a failure driver may be null or
    * still the previous browser. Paths hang off user.dir and use Windows separators except for
    * Chrome, whose paths use the platform's separator.
    */
   public static void openBrowser(String browserType) throws Exception {
	  	Platform current = Platform.getCurrent();
	    // Only one branch runs, so each branch appends its relative path to this base exactly
	    // once.
	    String path = System.getProperty("user.dir");
	    try {
		   if(browserType.equalsIgnoreCase("FF")){
			   logger.info("Launching firefox.");
			   FirefoxProfile Prof = new FirefoxProfile();
			   String relativepath = "\\Download\\";
			   path = path + relativepath;
			   // The value 2 makes Firefox save downloads to the folder named in
			   // browser.download.dir instead of the default downloads folder.
			   Prof.setPreference("browser.download.folderList",2);
			   // Responses of these MIME types are saved straight to disk without a dialog.
			   Prof.setPreference("browser.helperApps.neverAsk.saveToDisk","application/msword;application/zip;application/pdf;application/csv;text/csv;application/x-msexcel,application/excel,application/x-excel,application/excel,application/x-excel,application/excel,application/vnd.ms-excel,application/x-excel,application/x-msexcel");
			   Prof.setPreference("browser.download.dir",path);
			   Prof.setPreference("browser.helperApps.alwaysAsk.force",false);
			   Prof.setPreference("browser.download.manager.showWhenStarting",false); 
			   Prof.setPreference("browser.download.alertOnEXEOpen",false); 
			   Prof.setPreference("browser.download.manager.focusWhenStarting",false); 
			   Prof.setPreference("browser.download.manager.closeWhenDone",false); 
			   Prof.setPreference("browser.download.manager.showAlertOnComplete",false); 
			   Prof.setPreference("browser.download.manager.useWindow",false); 
			   Prof.setPreference("services.sync.prefs.sync.browser.download.manager.showWhenStarting",false); 
			   // Turning off the built-in PDF viewer makes PDFs download instead of opening in a
			   // tab.
			   Prof.setPreference("pdfjs.disabled",true); 
			   driver = new FirefoxDriver(Prof);
			   driver.manage().window().maximize();
			   driver.manage().deleteAllCookies();
			   zoominout();
			   // The cast succeeds because the concrete drivers created here extend
			   // RemoteWebDriver, which exposes capabilities and the session id.
			   Capabilities cap = ((RemoteWebDriver) driver).getCapabilities();
			   version = cap.getVersion().toString();
			   sessionId = ((RemoteWebDriver)driver).getSessionId().toString();
			   logger.info(version);
			} else if(browserType.equalsIgnoreCase("IE")){
			   String relativepath = "\\drivers\\IEDriverServer.exe";
			   path = path+relativepath;
			   logger.info("Driver Path Location:"+path);
			   DesiredCapabilities ieCapabilities = DesiredCapabilities.internetExplorer();
			   ieCapabilities.setCapability("ignoreProtectedModeSettings", true);
			   ieCapabilities.setCapability("acceptSslCerts", true);
			   ieCapabilities.setJavascriptEnabled(true);
			   // The property must be set before the InternetExplorerDriver constructor runs,
			   // because that is when it locates the server executable.
			   System.setProperty("webdriver.ie.driver", path);
			   ieCapabilities.setCapability("ignoreZoomSetting", true);
			   ieCapabilities.setCapability("enablePersistentHover", false);
			   ieCapabilities.setCapability("elementScrollBehavior", true);
			   ieCapabilities.setCapability("unexpectedAlertBehaviour", true);
			   ieCapabilities.setCapability("nativeEvents", false);
			   ieCapabilities.setCapability("requireWindowFocus", true);
			   ieCapabilities.setCapability("nativeEvents", false);
			   ieCapabilities.setCapability("disable-popup-blocking", true);
			   ieCapabilities.setCapability("allowblockedcontent", true);
			   logger.info("Launching Internet Explore.");  
			   driver = new InternetExplorerDriver(ieCapabilities);
			   Capabilities cap = ((RemoteWebDriver) driver).getCapabilities();
			   version = cap.getVersion().toString();
			   sessionId = ((RemoteWebDriver)driver).getSessionId().toString();
			   driver.manage().window().maximize();
			   driver.manage().deleteAllCookies();
			   zoominout();
			} else if(browserType.equalsIgnoreCase("GC")){
			   // On Mac the chromedriver binary is started as a service on fixed port 9515, and a
			   // RemoteWebDriver connects to that service's URL.
			   if(Platform.MAC.is(current)){
				   logger.info("Google Chrome on MAC");
				   String relativepath =  "/drivers/chromedriver";
				   path = path + relativepath;
				   logger.info("Driver Path Location:"+path);
				   // Configure the driver service
				   ChromeDriverService service = new ChromeDriverService.Builder()
				   .usingDriverExecutable(new File(path)).usingPort(9515).build();
				   service.start();
				   DesiredCapabilities capabilities = DesiredCapabilities.chrome();
				   capabilities.setCapability("chrome.binary", "/Applications/Google Chrome.app/Contents/MacOS/Google Chrome");
				   driver = new RemoteWebDriver(service.getUrl(), capabilities);
				   sessionId = ((RemoteWebDriver)driver).getSessionId().toString();
			   } else {
				   // For example, a user.dir of C:\proj gives C:\proj\drivers\chromedriver.exe. On
				   // Linux the same suffix is appended with forward slashes.
				   String relativepath = File.separator + "drivers" + File.separator + "chromedriver.exe";
				   path = path +relativepath;
				   logger.info("Driver Path Location:"+path);
				   System.setProperty("webdriver.chrome.driver", path);
				   DesiredCapabilities capabilities  = DesiredCapabilities.chrome();
				   capabilities.setCapability("chrome.switches", Arrays.asList("--incognito"));
				   String strDownloadpath = System.getProperty("user.dir");
				   String relativepathdownload = File.separator + "Download" + File.separator;
				   strDownloadpath = strDownloadpath + relativepathdownload;
				   ChromeOptions options = new ChromeOptions();
				   options.addArguments("--test-type");
				   options.addArguments("--load-extension");
				   options.addArguments("--load-component-extension");
				   HashMap<String, Object> chromePrefs = new HashMap<String, Object>();
				   // Downloads go to the Download folder under user.dir without a save prompt, and
				   // the value 0 keeps the default pop-up setting.
				   chromePrefs.put("download.default_directory", strDownloadpath);
				   chromePrefs.put("profile.default_content_settings.popups", 0);
				   chromePrefs.put("download.prompt_for_download", false);
				   options.setExperimentalOption("prefs", chromePrefs);
				   capabilities.setCapability("chrome.binary", "\\drivers\\chromedriver.exe");
				   capabilities.setCapability("chromeOptions", options);
				   driver = new ChromeDriver(capabilities);
				   sessionId = ((RemoteWebDriver)driver).getSessionId().toString();
			   }  
			   // Runs after either Chrome branch, so version is read on Mac and on other platforms
			   // alike.
			   Capabilities cap = ((RemoteWebDriver) driver).getCapabilities();
			   version = cap.getVersion().toString();
			   driver.manage().window().maximize();
			   driver.manage().deleteAllCookies();
			   zoominout();
			} else if(browserType.equalsIgnoreCase("SA")){
			   logger.info("Launching Safari");
			   // On Mac, Safari starts with default settings. version and sessionId are not
			   // updated on this path.
			   if(Platform.MAC.is(current)){
					   driver= new SafariDriver();
					   zoominout();
			   } else {
					   String strDownloadpath = System.getProperty("user.dir");
					   String relativepath = "\\Download\\";
					   strDownloadpath = strDownloadpath + relativepath;
					   DesiredCapabilities dc = new DesiredCapabilities();
					   dc.setCapability("safari.options.dataDir", strDownloadpath);
					   driver = new SafariDriver(dc);
					   sessionId = ((RemoteWebDriver)driver).getSessionId().toString();
					   Capabilities cap = ((RemoteWebDriver) driver).getCapabilities();
					   version = cap.getVersion().toString();
					   zoominout();
			   }
			} else if(browserType.equalsIgnoreCase("SauceLab")) {
				logger.info("Sauce Lab");
				// The credentials become the user-info part of the hub URL, so a null field turns
				// into the text "null" in the URL.
				String USERNAME = SeleniumWebdriverProj_2.SaucelabUsername;
				String ACCESS_KEY = SeleniumWebdriverProj_2.SaucelabAccessKey;
				final String URL1 = "http://" + USERNAME + ":" + ACCESS_KEY + "@ondemand.saucelabs.com:80/wd/hub";
				DesiredCapabilities caps = new DesiredCapabilities();
				caps.setCapability("browserName", SeleniumWebdriverProj_2.SaucelabBrowserName);
				caps.setCapability("platform", SeleniumWebdriverProj_2.SaucelabPlatform);
				caps.setCapability("version", SeleniumWebdriverProj_2.SaucelabBrowserVersion);
				// Every remote job gets this same fixed name.
				caps.setCapability("name", "HIHAF");
				driver = new RemoteWebDriver(new URL(URL1), caps);
				sessionId = ((RemoteWebDriver)driver).getSessionId().toString();
			} else if(browserType.equalsIgnoreCase("ED")) {
				logger.info("Microsoft Edge");
				// The path is already absolute, so getAbsolutePath leaves it unchanged. Edge
				// therefore starts only where the driver is installed at exactly this location.
				String serverPath =  "C:\\Program Files (x86)\\Microsoft Web Driver\\MicrosoftWebDriver.exe";
				System.setProperty("webdriver.edge.driver", new File(serverPath).getAbsolutePath());
				
				EdgeOptions options = new EdgeOptions();
				// "eager" returns from navigation once the DOM is ready, without waiting for
				// images and other subresources.
				options.setPageLoadStrategy("eager");

				driver = new EdgeDriver(options);
				sessionId = ((RemoteWebDriver)driver).getSessionId().toString();
				logger.info("Microsoft Edge launched...");
			}
	   }
	   catch(Exception ex) {
		   // Only the message is logged, and the exception is swallowed. A failure partway through
		   // can leave driver set while version or sessionId still hold the previous browser's
		   // values.
		   logger.error(ex.getMessage());
	   }
   }
   
   /**
    * Robot sends operating-system key events to whichever window has focus, so the freshly opened
    * browser must be in front. In a headless environment the Robot constructor throws, and this is
    * only logged.
    */
   public static void zoominout(){
	   try {
		   // Ctrl+0 resets the browser zoom to its default
		   Robot rbt = new Robot();
		   rbt.keyPress(KeyEvent.VK_CONTROL);
		   rbt.keyPress(KeyEvent.VK_0);	
		   rbt.keyRelease(KeyEvent.VK_CONTROL);
		   rbt.keyRelease(KeyEvent.VK_0);
	   } catch (Exception ex) {
		  logger.info(ex.getMessage());
	   }
	   
   }
  
}
