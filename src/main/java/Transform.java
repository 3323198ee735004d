/*
 * Converts a text file of loosely marked list items into lines that each start with an asterisk.
 * The constructor runs the whole pipeline. It reads the non-empty lines, strips leading
 * whitespace, replaces a recognised bullet prefix with '*', folds continuation lines into the
 * bullet before them, and writes the result. final_version is filled by identifyBulletPoints and
 * then edited in place, so the steps must run in this order. I/O errors are printed, not thrown.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class Transform {
	String input,output;
	String [] pattern = {"-", ">", "1.", "2.", "3.", "4.", "5.", "o "};
	ArrayList<String> final_version;
	boolean next = false;
	
	Transform(String input, String output) {
		this.input = input;
		this.output = output;
		
		ArrayList<String> temp = new ArrayList<>();
		final_version = new ArrayList<>();
		readFile(temp);
		identifyBulletPoints(temp);
		prepareList(final_version);
		writeFile(final_version);
	}

	private void identifyBulletPoints(ArrayList<String> tmp) {
		
		ArrayList<String> trimmed = new ArrayList<>();
		
		for(int i = 0; i < tmp.size(); i++) {
			trimmed.add(myTrim(tmp.get(i)));
			next = false;
			// Patterns are tried in array order, and the first one found at position 0 wins; next
			// ends the loop after a match.
			for(int n = 0; n < pattern.length & !next; n++) {
				if(trimmed.get(i).indexOf(pattern[n]) == 0) {
					// 'o ' keeps its space, so 'o item' becomes '* item'; other prefixes become a
					// bare '*', so '2. item' becomes '* item'.
					if(pattern[n] == "o ") {
						final_version.add(trimmed.get(i).replaceFirst(pattern[n], "* "));
					}
					else
						final_version.add(trimmed.get(i).replaceFirst(pattern[n], "*"));
					next = true;
				}
			}
			if(!next)
				final_version.add(trimmed.get(i));
		}
	}

	private String myTrim(String s) {
		int firstIndex = 0;
        Character actSym = null;
        if (s.length() != 0) {
            actSym = s.charAt(0);
            while (Character.isWhitespace(actSym)) {
                firstIndex++;
                // A line of only whitespace ends with firstIndex equal to its length and yields an
                // empty string.
                if (firstIndex == s.length()) {
                    break;
                }
                actSym = s.charAt(firstIndex);
            }
        }
        return s.substring(firstIndex, s.length());
	}
	
	// Appends every line that doesn't start with a bullet to the line before it.
	private ArrayList<String> prepareList(ArrayList<String> list){
		for(int i = 0; i < list.size(); i++) {
			if(final_version.get(i).indexOf("*") != 0 && i > 0) {
				final_version.set(i-1, final_version.get(i-1).concat(" " + final_version.get(i)));
				final_version.remove(i);
				// Step back so the line that shifted into index i is checked too, so '* a', 'b',
				// 'c' become '* a b c'.
				i--;
			}
		}
		return final_version;
	}
	
	private void readFile(ArrayList<String> temp) {
		String s = "";
		try {
			BufferedReader in = new BufferedReader(new FileReader(input));
			while((s=in.readLine())!=null){
				if(s.length() != 0) {
					temp.add(s);
				}
			}
			in.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	private void writeFile(ArrayList<String> text) {
		BufferedWriter writer;
		try {
			writer = new BufferedWriter(new FileWriter(output));
			for (int i = 0; i < text.size(); i++) {
				// Trimming and collapsing runs of spaces removes the extra spaces that merging
				// leaves behind.
				writer.write(text.get(i).trim().replaceAll("  +", " "));
				writer.newLine();
			}
			writer.close();	
		} catch (IOException e) {
			System.out.println("Fehler: " + e.toString());	        
		}
     }
}
