/*
 * Names the update kinds, NONE, FLEXIBLE and IMMEDIATE, that the install and perform continuations
 * carry.
 */
package app.update;

public enum UpdateType {
  NONE, FLEXIBLE, IMMEDIATE;
}
