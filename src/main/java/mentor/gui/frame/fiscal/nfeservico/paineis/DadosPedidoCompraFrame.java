/*
 * Panel with the two purchase order tags, each saved as a tag=value line only when filled.
 */
package mentor.gui.frame.fiscal.nfeservico.paineis;

/**
 * Buyer's purchase order referred to by the service (NFS-e group infoCompl).
 */
public class DadosPedidoCompraFrame extends PainelDadosRps {

    public DadosPedidoCompraFrame() {
        addCampo("xPed", "Número do pedido", 20);
        addCampo("nItemPed", "Item do pedido", 10);
    }
}
