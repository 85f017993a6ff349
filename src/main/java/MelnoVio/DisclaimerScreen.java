package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Draws the disclaimer text, the banner highlight bars and the exit button, and sends keys and
 * taps either to the disclaimer link or back to the host's home screen.
 */
final public class DisclaimerScreen
{

	private AppConfig host;
	int screenHeight = ScreenSize.height;
	private int screenWidth = ScreenSize.width;
	private int lineIndex, lineY;
	
	private String disclaimerText = "The results are for entertainment purposes only, and as such, they come with no guarantee "
		+ "of accuracy or usability of the information and advice contained within.";

	private String[] wrappedLines;
	private Font textFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
		Font.SIZE_SMALL);

	public DisclaimerScreen(AppConfig host_)
	{
		host = host_;
	}

	final void drawDisclaimer(final Graphics gfx)
	{
		gfx.setColor(0x000000);

		// The text is wrapped again on every draw, at the full screen width.
		wrappedLines = wrapText(disclaimerText, textFont, screenWidth);
		lineY = 5 + 50 - host.topOffset;
		gfx.setFont(textFont);
		for (lineIndex = 0; lineIndex < wrappedLines.length; lineIndex++)
		{
			// An anchor of 0 is treated as TOP | LEFT.
			gfx.drawString(wrappedLines[lineIndex], 2, lineY, 0);
			lineY += textFont.getHeight();
		}

		try
		{
			// ads
			if (AppConfig.topBanner != null)
			{
				gfx.setColor(246, 234, 46);
				gfx.fillRect(0, 50 - host.topOffset, screenWidth, 2);
			}
			if (AppConfig.bottomBanner != null)
			{
				gfx.setColor(246, 234, 46);
				gfx.fillRect(0, screenHeight - 50 - 2 + host.topOffset,
					screenWidth, 2);
			}
		}
		catch (Exception err)
		{
		}

		gfx.drawImage(ImageUtil.exitButton, screenWidth
			- ImageUtil.exitButton.getWidth(), screenHeight
			- ImageUtil.exitButton.getHeight(), Graphics.TOP | Graphics.LEFT);

	}

	protected final void handleKey(int key)
	{
		switch (key)
		{
			// The right soft key returns home, fire opens the disclaimer link, and all other keys
			// are ignored.
			case -7:
				host.activeScreen = host.homeScreen;

				break;
			case -6:
				break;
			case -5:
				try
				{
					host.midlet
						.platformRequest(AppConfig.disclaimerUrl);
				}
				catch (Exception err)
				{
					System.out.println("Add");
				}

				break;
			case -2:
				break;
			case -1:
				break;

			default:
				break;
		}
	}

	protected final void handlePointer(int x, int y)
	{

		// The bottom 50 px band, except the exit button corner, acts like fire. The top band test
		// ignores topOffset.
		if ((x > 0 && x < screenWidth && y > screenHeight - 50 && y < screenHeight
			- ImageUtil.exitButton.getHeight())
			|| (x > 0
				&& x < screenWidth
					- ImageUtil.exitButton.getWidth() && y > screenHeight - 50 && y < screenHeight))
		{
			handleKey(-5);
			return;
		}
		if (x > 0 && x < screenWidth && y > 0 && y < 50)
		{
			handleKey(-5);
			return;
		}
		// Only reached for the exit button corner, because the band checks above exclude it.
		if ((x > screenWidth - ImageUtil.exitButton.getWidth())
			&& (y > screenHeight - ImageUtil.exitButton.getHeight()))
		{
			host.activeScreen = host.homeScreen;
			return;
		}

	}

	/**
	 * Breaks text at single spaces to fit lineWidth. A word wider than a line is kept whole on its
	 * own line. A word starting with "!" forces a break, and its "!" is dropped; for example "one
	 * !two" gives "one" and "two". Empty text gives an empty array.
	 */
	public static String[] wrapText(String text, Font font, int lineWidth)
	{
		// variables for storing the current word and the first character of the next one
		String word = "";
		String nextChar = "";
		String manualBr = "!";

		// vector to hold lines of text
		Vector lines = new Vector();

		// stringbuffer to hold current line of text
		StringBuffer line = new StringBuffer();

		// variables to hold various word boundaries and widths
		int startIndex = 0;
		int wordBreakIndex = text.indexOf(' ');
		int spaceWidth;
		int wordWidth = 0;
		int lineCurrentWidth = 0;

		// if no word breaks are found, the entire text is treated as
		// one word
		if (wordBreakIndex == -1)
		{
			wordBreakIndex = text.length();
		}

		// caluclate space width
		spaceWidth = font.stringWidth(" ");

		// word wrapping algorithm
		while (wordBreakIndex != -1)
		{
			// get next word
			word = text.substring(startIndex, wordBreakIndex);
			
			nextChar = "";
			if(wordBreakIndex < text.length() - 3)
			{
				nextChar = text.substring(wordBreakIndex + 1, wordBreakIndex + 2);
			}

			// calculate the width of this word
			wordWidth = font.stringWidth(word);

			// cumulatively calculate line width
			lineCurrentWidth += wordWidth;
			if (line.length() > 0)
			{
				lineCurrentWidth += spaceWidth;
			}

			// if we have exceeded the width of a line, then this current line is
			// ended,
			// it is added to the set of existing lines, and a new one is
			// started
			if ((line.length() > 0 && lineCurrentWidth > lineWidth)
				|| manualBr.equalsIgnoreCase(nextChar))
			{
				if(manualBr.equalsIgnoreCase(nextChar))
				{
					if (line.length() > 0)
					{
						line.append(' ');
					}
					line.append(word);
				}
				lines.addElement(line.toString());
				line.setLength(0);
				if(!manualBr.equalsIgnoreCase(nextChar))
				{
					line.append(word);
				}
				// The new line's width starts from the word that was carried over, or from
				// nothing after a forced break.
				lineCurrentWidth = manualBr.equalsIgnoreCase(nextChar) ? 0 : wordWidth;
			}
			else
			{
				// otherwise just add the next word to our current line
				if (line.length() > 0)
				{
					line.append(' ');
				}
				line.append(word);
			}

			// progress word wrapping algorithm
			if (wordBreakIndex == text.length())
			{
				// reached end of string
				break;
			}
			if(manualBr.equalsIgnoreCase(nextChar))
			{
				startIndex = wordBreakIndex + 2;
			}
			else
			{
				startIndex = wordBreakIndex + 1;
			}
			// Consecutive spaces produce empty words, which still add a space width.
			wordBreakIndex = text.indexOf(' ', startIndex);
			if (wordBreakIndex == -1)
			{
				wordBreakIndex = text.length();
			}
		}

		// if a current line exists
		// append it to the set of total lines
		if (line.length() > 0)
		{
			lines.addElement(line.toString());
		}

		// transfer vector contents to array
		String[] lineArray = new String[lines.size()];
		lines.copyInto(lineArray);
		return lineArray;
	}

}
