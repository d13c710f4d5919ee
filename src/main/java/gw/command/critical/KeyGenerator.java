/*
 * Produces random names, account numbers, emails and numbers for commands, picking entries from
 * the fixed name arrays below with one shared Random. The name and account methods also append a
 * value from the "RunCommand" sequence through SequenceUtil.next, so those strings can differ even
 * when the random picks repeat.
 */
package gw.command.critical;

import gw.api.system.database.SequenceUtil;

import java.util.Random;

public class KeyGenerator {

  static String [] firstNames = new String [] { "Adam", "Allen",
    "Amanda", "Amber", "Anita", "Anna", "Barbara", "Brooke",
    "Bud", "Chris", "Doug", "Emma", "Evan", "Ford", "Helen", "Holly",
    "Iona", "Les", "Joe", "Mike", "Oren", "Oscar", "Rose", "Walter", "Dilbert" };

  static String [] lastNames = new String [] {
      "Rinn", "Partridge", "Hamstead", "Wynn", "Hiller", "Marshall",
      "Steckle", "Burr", "Kauffman", "James", "McDonald", "Robbins", "Pullham",
      "May", "Vader", "Parker", "Green", "Ball", "Hurt", "Williams",
      "Barton", "O'Neil", "Dwyer", "Eaton", "Clark", "Adams", "Penford"};

  static String [] nickNames = new String [] {
      "sweettooth", "runzwithscizzors", "southwind", "armster", "joecool",
      "newklear", "stardust", "dancingfool", "chesswizard"};

  /**
   * One unseeded Random is shared by every method here, so picks differ from run to run.
   */
  static Random random = new Random();


  public static String nextString()
  {
      int i = random.nextInt(firstNames.length);
      int j = random.nextInt(lastNames.length);

      // First and last names are drawn independently, and the sequence value follows after a
      // space.
      return firstNames[i] + " " + lastNames[j] + " " + SequenceUtil.next(1, "RunCommand");
  }

  public static String getAccountNumber()
  {
      int i = random.nextInt(nickNames.length);

     // Result is a nickname, a hyphen, then the sequence value.
     return nickNames[i] + "-" + SequenceUtil.next(1, "RunCommand");
  }

  public static int nextInt()
  {
      return random.nextInt();
  }

  public static long nextLong()
  {
      return random.nextLong();
  }

  public static String getFirstName()
  {
      int i = random.nextInt(firstNames.length);

      return firstNames[i];
  }

  public static String getLastName()
  {
      int i = random.nextInt(lastNames.length);

      return lastNames[i];
  }

  public static String getEmail()
  {
      int i = random.nextInt(nickNames.length);

      // No sequence part here, so with nine nicknames only nine distinct addresses can come out.
      return nickNames[i] + "@gmail.com";
  }


}
