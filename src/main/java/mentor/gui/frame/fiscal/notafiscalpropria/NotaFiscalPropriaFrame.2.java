package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeStatus;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeTipoEmissao;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.TransportadorRedespacho;
import com.touchcomp.basementorlogger.TLogger;

import contato.controller.type.ContatoBeforeEdit;
import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.List;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.controller.type.UpdateAfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.estoque.componentesestnota.ImpressaoDanfeBIFrame;
import mentor.gui.frame.estoque.componentesestnota.ImpressaoDanfeCanceladoFrame;
import mentor.gui.frame.estoque.componentesestnota.ImpressaoDanfeFrame;
import mentor.gui.frame.estoque.componentesestnota.PreImpressaoDanfeFrame;
import mentor.gui.frame.estoque.produtograde.relatorios.ListagemProdutoGradeFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.auxiliar.ExportarXMLCancNotaPropriaFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.auxiliar.ExportarXMLNotaPropriaFrame;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.framework.relatorios.RelatoriosBaseFrame;
import mentor.service.Service;
import mentorcore.exceptions.ExceptionService;
import org.hibernate.Hibernate;

public class NotaFiscalPropriaFrame extends BasePanel implements AfterShow, ActionListener, FocusListener, New, ItemListener, Edit, LinkedClass, ContatoBeforeEdit, EntityChangedListener, OptionMenuClass, UpdateAfterShow {

    private static final TLogger logger = TLogger.get(NotaFiscalPropriaFrame.class);

    private TransportadorRedespacho transportadorRedespacho;
    private ContatoLongTextField txtIdentificadorTranspRedespacho;
    protected ContatoTextField txtTranspRedespacho;

    /**
     * Valida os dados do transporte.
     *
     * @return <CODE>TRUE/FALSE<CODE>
     */
    private boolean validarDadosTransporte(NotaFiscalPropria v) {
        boolean aux = true;

        if (v.getDadosTransNfPropria().getTransportador() != null) {
            aux = (v.getDadosTransNfPropria().getTipoFrete() != null);

            if (!aux) {
                DialogsHelper.showError("Informe o Tipo de Frete.");
                getCmbTipoFrete().requestFocus();
                return false;
            }
        }

        aux = v.getDadosTransNfPropria().getAliquotaIcmsTrans() > 0;

        if (aux) {
            aux = (v.getDadosTransNfPropria().getAliquotaIcmsTrans() > 0);

            if (!aux) {
                DialogsHelper.showError("Informe o valor aliquota de ICMS do servico do transportador.");
                return false;
            }

            aux = (v.getDadosTransNfPropria().getValorBcIcmsServicoTrans() > 0);

            if (!aux) {
                DialogsHelper.showError("Informe o valor da base de calculo do servico do transportador.");
                return false;
            }

            aux = (v.getDadosTransNfPropria().getValorServicoTrans() > 0);

            if (!aux) {
                DialogsHelper.showError("Informe o valor do servico do transportador.");
                return false;
            }

            aux = (v.getDadosTransNfPropria().getCfop() != null);

            if (!aux) {
                DialogsHelper.showError("Informe o CFOP do transportador.");
                return false;
            }
        }

        aux = ((v.getDadosTransNfPropria().getPlacaVeiculo() != null) && (v.getDadosTransNfPropria().getPlacaVeiculo().trim().length() > 0));

        if (aux) {
            aux = ((v.getDadosTransNfPropria().getUfPlacaVeiculo() != null) && (v.getDadosTransNfPropria().getUfPlacaVeiculo().trim().length() > 0));

            if (!aux) {
                DialogsHelper.showError("Informe a UF da placa do veiculo 1.");
                return false;
            }
        }

        aux = ((v.getDadosTransNfPropria().getPlacaReboque1() != null) && (v.getDadosTransNfPropria().getPlacaReboque1().trim().length() > 0));

        if (aux) {
            aux = ((v.getDadosTransNfPropria().getUfPlacaReboque1() != null) && (v.getDadosTransNfPropria().getUfPlacaReboque1().trim().length() > 0));

            if (!aux) {
                DialogsHelper.showError("Informe a UF da placa do veiculo de reboque 1.");
                return false;
            }
        }

        aux = ((v.getDadosTransNfPropria().getPlacaReboque2() != null) && (v.getDadosTransNfPropria().getPlacaReboque2().trim().length() > 0));

        if (aux) {
            aux = ((v.getDadosTransNfPropria().getUfPlacaReboque2() != null) && (v.getDadosTransNfPropria().getUfPlacaReboque2().trim().length() > 0));

            if (!aux) {
                DialogsHelper.showError("Informe a UF da placa do veiculo de reboque 2.");
                return false;
            }
        }

        aux = ((v.getDadosTransNfPropria().getUfPlacaVeiculo() != null) && (v.getDadosTransNfPropria().getUfPlacaVeiculo().trim().length() > 0));

        if (aux) {
            aux = ((v.getDadosTransNfPropria().getPlacaVeiculo() != null) && (v.getDadosTransNfPropria().getPlacaVeiculo().trim().length() > 0));

            if (!aux) {
                DialogsHelper.showError("Informe a placa do veiculo.");
                return false;
            }
        }

        aux = ((v.getDadosTransNfPropria().getUfPlacaReboque1() != null) && (v.getDadosTransNfPropria().getUfPlacaReboque1().trim().length() > 0));

        if (aux) {
            aux = ((v.getDadosTransNfPropria().getPlacaReboque1() != null) && (v.getDadosTransNfPropria().getPlacaReboque1().trim().length() > 0));

            if (!aux) {
                DialogsHelper.showError("Informe a placa do veiculo de reboque 1.");
                return false;
            }
        }

        aux = ((v.getDadosTransNfPropria().getUfPlacaReboque2() != null) && (v.getDadosTransNfPropria().getUfPlacaReboque2().trim().length() > 0));

        if (aux) {
            aux = ((v.getDadosTransNfPropria().getPlacaReboque2() != null) && (v.getDadosTransNfPropria().getPlacaReboque2().trim().length() > 0));

            if (!aux) {
                DialogsHelper.showError("Informe a placa do veiculo de reboque 2.");
                return false;
            }
        }

        return true;
    }

    @Override
    public void print() throws ExceptionService {
        RelatoriosBaseFrame r = RelatoriosBaseFrame.getInstance();

        List notas = getList();

        Boolean nfeCancelada = false;
        Boolean nfeAutorizada = false;
        Boolean preVisualizacao = false;
        if ((notas != null) && (!notas.isEmpty())) {

            for (Object o : getList()) {
                NotaFiscalPropria n = (NotaFiscalPropria) o;
                if (!Hibernate.isInitialized(n)) {
                    initializeObject(n);
                }
                if (((EnumConstNFeStatus.isStatusAutorizada(n.getStatus().intValue())) || (n.getPeriodoEmissaoNFe().getTipoEmissaoNfe().getCodigo().equals(EnumConstNFeTipoEmissao.CONTIGENCIA_EMISSAO_FS.getValue())) || (n.getPeriodoEmissaoNFe().getTipoEmissaoNfe().getCodigo().equals(EnumConstNFeTipoEmissao.CONTIGENCIA_FSDA.getValue())) || (n.getPeriodoEmissaoNFe().getTipoEmissaoNfe().getCodigo().equals(EnumConstNFeTipoEmissao.CONTIGENCIA_EPEC_EVENTO_EPEC.getValue()))) && (!nfeAutorizada)) {
                    r.putPanel("Danfe", new ImpressaoDanfeFrame());
                    r.putPanel("Danfe BI", new ImpressaoDanfeBIFrame());
                    nfeAutorizada = true;
                }
                if ((EnumConstNFeStatus.isStatusCancelada(n.getStatus().intValue())) && (!nfeCancelada)) {
                    r.putPanel("Danfe Cancelado", new ImpressaoDanfeCanceladoFrame());
                    nfeCancelada = true;
                }
                if ((!EnumConstNFeStatus.isStatusAutorizada(n.getStatus().intValue())) && (!EnumConstNFeStatus.isStatusCancelada(n.getStatus().intValue())) && (!preVisualizacao)) {
                    r.putPanel("Pre-visualizar Danfe", new PreImpressaoDanfeFrame());
                    preVisualizacao = true;
                }
            }

            r.putPanel("Exportar Arquivos", new ExportarXMLNotaPropriaFrame());
            r.putPanel("Exportar Cancelamento", new ExportarXMLCancNotaPropriaFrame());
            r.putPanel("Listagem", new ListagemProdutoGradeFrame());
            r.setVisible(true);
        }

    }

    private void findTrasportadorRedespacho(Long id) {
        if (id == null) {
            transportadorRedespacho = (TransportadorRedespacho) FinderFrame.findOne(DAOFactory.getInstance().getTransportadorRedespachoDAO());
            if (transportadorRedespacho != null) {
                transportadorRedespachoToScreen();
            }
        } else {
            try {
                transportadorRedespacho = (TransportadorRedespacho) Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getTransportadorRedespachoDAO(), id);

                if (transportadorRedespacho != null) {
                    transportadorRedespachoToScreen();
                } else {
                    ContatoDialogsHelper.showError("Transportador Redespacho Inexistente!");
                    transportadorRedespachoClear();
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
            }
        }
    }

    /**
     * Preenche tela com os dados do transportador
     */
    private void transportadorRedespachoToScreen() {
        if (transportadorRedespacho != null) {
            txtIdentificadorTranspRedespacho.setLong(transportadorRedespacho.getIdentificador());
            txtTranspRedespacho.setText(transportadorRedespacho.getNome());
        } else {
            transportadorRedespachoClear();
        }
    }

    private void transportadorRedespachoClear() {
        txtIdentificadorTranspRedespacho.clear();
        txtTranspRedespacho.clear();
    }

}
