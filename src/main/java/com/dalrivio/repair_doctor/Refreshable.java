/*
 * Declares a single no-argument refresh method for implementers to update themselves.
 */
package com.dalrivio.repair_doctor;

public interface Refreshable
{
  void refresh();
}
