package com.dalrivio.repair_doctor;

public abstract interface Refreshable
{
  /**
   * Implementers reload whatever data they show.
   */
  public abstract void refresh();
}
