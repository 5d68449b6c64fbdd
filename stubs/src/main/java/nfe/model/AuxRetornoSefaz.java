/*
 * Stand-in for the tax-authority (SEFAZ) NF-e client library, which cannot be had: only the
 * members this project calls, with its own code.
 */
package nfe.model;

/**
 * Answer of a SEFAZ request: the status code (cStat), its reason (xMotivo), the message to show
 * the user, and the record the request processed (auxiliar).
 */
public class AuxRetornoSefaz {

    private Short status;
    private String motivo;
    private Object auxiliar;

    public AuxRetornoSefaz() {
    }

    public AuxRetornoSefaz(Short status, String motivo, Object auxiliar) {
        this.status = status;
        this.motivo = motivo;
        this.auxiliar = auxiliar;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public Object getAuxiliar() {
        return auxiliar;
    }

    public void setAuxiliar(Object auxiliar) {
        this.auxiliar = auxiliar;
    }

    /**
     * Message for the user: "status - reason".
     */
    public String getMsgProcessada() {
        return (status != null ? status + " - " : "") + (motivo != null ? motivo : "");
    }
}
