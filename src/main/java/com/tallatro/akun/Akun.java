/*
 * Holds one account record as plain mutable state: every field starts null and is read or replaced
 * only through its getter and setter pair. There is no validation and no derived value, so
 * whatever a caller stores is returned unchanged.
 */
package com.tallatro.akun;

/**
 * <p>
 * <b>Kelas akun</b> ini untuk menampung data sebuah Akun.
 * </p>
 */
public class Akun {
    
    private String kodeAkun;
    private String namaAkun;
    private String debetKredit;
    private String aktifTidak;
    /**
     * saldo is a boxed Double, so it stays null until set; AkunTableModel hands it to
     * ChangeFormatDoubleToString.getToString when formatting a balance.
     */
    private Double saldo;
    private String terakhir;
    /**
     * saldoAwal is a separate nullable Double, and nothing in this class keeps it consistent with
     * saldo.
     */
    private Double saldoAwal;
    /**
     * These date-like values are kept as plain strings, so no format is checked when they are set.
     */
    private String tglSaldoAwal;
    private String perTanggal;
    private String akunUtama;
    private String namaUtama;
    
    public String getKodeAkun() {
        return kodeAkun;
    }
    
    public void setKodeAkun(String kodeAkun) {
        this.kodeAkun = kodeAkun;
    }
    
    public String getNamaAkun() {
        return namaAkun;
    }
    
    public void setNamaAkun(String namaAkun) {
        this.namaAkun = namaAkun;
    }
    
    public String getDebetKredit() {
        return debetKredit;
    }
    
    public void setDebetKredit(String debetKredit) {
        this.debetKredit = debetKredit;
    }
    
    public String getAktifTidak() {
        return aktifTidak;
    }
    
    public void setAktifTidak(String aktifTidak) {
        this.aktifTidak = aktifTidak;
    }
    
    public Double getSaldo() {
        return saldo;
    }
    
    public void setSaldo(Double saldo) {
        this.saldo = saldo;
    }

    public String getTerakhir() {
        return terakhir;
    }

    public void setTerakhir(String terakhir) {
        this.terakhir = terakhir;
    }

    public Double getSaldoAwal() {
        return saldoAwal;
    }

    public void setSaldoAwal(Double saldoAwal) {
        this.saldoAwal = saldoAwal;
    }

    public String getTglSaldoAwal() {
        return tglSaldoAwal;
    }

    public void setTglSaldoAwal(String tglSaldoAwal) {
        this.tglSaldoAwal = tglSaldoAwal;
    }

    public String getPerTanggal() {
        return perTanggal;
    }

    public void setPerTanggal(String perTanggal) {
        this.perTanggal = perTanggal;
    }

    public String getAkunUtama() {
        return akunUtama;
    }

    public void setAkunUtama(String akunUtama) {
        this.akunUtama = akunUtama;
    }

    public String getNamaUtama() {
        return namaUtama;
    }

    public void setNamaUtama(String namaUtama) {
        this.namaUtama = namaUtama;
    }
    
}
