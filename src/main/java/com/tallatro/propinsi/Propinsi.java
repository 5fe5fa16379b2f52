/*
 * Mutable holder for one propinsi row with two strings, kodePropinsi and namaPropinsi, set and
 * read without any validation.
 */
package com.tallatro.propinsi;

public class Propinsi {
  private String kodePropinsi;
  private String namaPropinsi;
  
  public String getKodePropinsi() {
    return kodePropinsi;
  }
  
  public void setKodePropinsi(String kodePropinsi){
    this.kodePropinsi = kodePropinsi;
  }
  
  public String getNamaPropinsi() {
    return namaPropinsi;
  }
  
  public void setNamaPropinsi(String namaPropinsi){
    this.namaPropinsi = namaPropinsi;
  }
  
}
