/*
 * Panel with the three replacement tags. An empty panel yields no text, so no replacement is
 * recorded.
 */
package mentor.gui.frame.fiscal.nfeservico.paineis;

/**
 * Replaced NFS-e (NFS-e group subst).
 */
public class DadosSubstituicaoFrame extends PainelDadosRps {

    public DadosSubstituicaoFrame() {
        addCampo("chSubstda", "Chave da NFS-e substituída", 50);
        addCampo("cMotivo", "Código do motivo", 4);
        addCampo("xMotivo", "Descrição do motivo", 60);
    }
}
