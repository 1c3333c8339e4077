package com.dalrivio.repair_doctor;

public abstract interface Callback
{
  /**
   * Single action run by whoever holds the callback.
   */
  public abstract void execute();
}
