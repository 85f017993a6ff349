package MelnoVio;

import javax.microedition.lcdui.Image;

/**
 * The host handed to GameCanvas and DisclaimerScreen: the ad banners and links, the MIDlet, the
 * layout offset and which screen is active. The ad network is not part of this build: both
 * banners show the bundled placeholder /res/add.png and the links are placeholders.
 */
public final class AppConfig {

	static Image topBanner, bottomBanner;
	static String adUrl = "http://ads.example.com/banner";
	static String disclaimerUrl = "http://www.example.com/disclaimer";

	ApplicationMidlet midlet;
	int topOffset;
	int activeScreen, homeScreen;
}
