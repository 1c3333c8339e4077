/*
 * Declares one no-argument action, execute, for implementers to supply.
 */
package com.dalrivio.repair_doctor;

public interface Callback
{
  void execute();
}
