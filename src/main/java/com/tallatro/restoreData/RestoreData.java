/*
 * Mutable holder for one filekonsolidasi row. RestoreDataDaoImplemen.simpanKonsolidasi binds its
 * fields as kodeKonsolidasi, tglKonsolidasi, unitKonsolidasi, petugas and namafile, in that order.
 * Every field, tanggalKonsolidasi included, is a plain String with no validation, so its text
 * reaches the database exactly as it was set.
 */
package com.tallatro.restoreData;

public class RestoreData {
  private String unit;
  private String tanggalKonsolidasi;
  private String petugasKonsolidasi;
  private String namaFileKonsolidasi;
  private String kodeKonsolidasi;
  
  public String getUnit () {
    return unit;
  }
  
  public void setUnit (String unit) {
    this.unit = unit;
  }
   
  public String getTanggalKonsolidasi () {
    return tanggalKonsolidasi;
  }
  
  public void setTanggalKonsolidasi (String tanggalKonsolidasi) {
    this.tanggalKonsolidasi = tanggalKonsolidasi;
  }
  
  public String getPetugasKonsolidasi () {
    return petugasKonsolidasi;
  }
  
  public void setPetugasKonsolidasi (String petugasKonsolidasi) {
    this.petugasKonsolidasi = petugasKonsolidasi;
  }
  
  public String getNamaFileKonsolidasi () {
    return namaFileKonsolidasi;
  }
  
  public void setNamaFileKonsolidasi (String namaFileKonsolidasi) {
    this.namaFileKonsolidasi = namaFileKonsolidasi;
  }
  
   public String getKodeKonsolidasi () {
    return kodeKonsolidasi;
  }
  
  public void setKodeKonsolidasi (String kodeKonsolidasi) {
    this.kodeKonsolidasi = kodeKonsolidasi;
  }
  
}
