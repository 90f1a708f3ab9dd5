/*
 * Declares an empty public class with no declared fields or methods.
 */
package genesis.nur.music.model;

public class NurHeader {

}
