/*
 * Panel for the foreign trade group of the service invoice, with ten fields each keyed by its
 * group tag and sized by the third argument. The addCampo order is both the row order on screen
 * and the line order of the saved text.
 */
package mentor.gui.frame.fiscal.nfeservico.paineis;

/**
 * Foreign trade data of the service (NFS-e group comExt).
 */
public class DadosComercioExteriorFrame extends PainelDadosRps {

    public DadosComercioExteriorFrame() {
        addCampo("mdPrestacao", "Modo de Prestação", 4);
        addCampo("vincPrest", "Vínculo entre as partes", 4);
        addCampo("tpMoeda", "Moeda (código BACEN)", 5);
        addCampo("vServMoeda", "Valor do serviço na moeda", 15);
        addCampo("mecAFComexP", "Mecanismo de apoio (prestador)", 4);
        addCampo("mecAFComexT", "Mecanismo de apoio (tomador)", 4);
        addCampo("movTempBens", "Movimentação temporária de bens", 4);
        addCampo("nDI", "Número da DI/DSI/DA/DRI-E", 15);
        addCampo("nRE", "Número do Registro de Exportação", 15);
        addCampo("mdic", "Compartilhar com o MDIC", 4);
    }
}
