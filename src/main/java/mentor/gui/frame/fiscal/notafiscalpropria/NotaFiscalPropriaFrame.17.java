package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.impostos.icms.EnumConstContrEstadoIcms;
import com.touchcomp.basementor.model.vo.InfPagamentoNfPropria;
import com.touchcomp.basementor.model.vo.NFeAutDownloadXML;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.OpcoesFatNFeAutDownXML;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorexceptions.exceptions.impl.boletotitulo.ExceptionGeracaoTitulos;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementortools.tools.string.ToolString;
import com.touchcomp.basementorvalidator.others.cpfcnpj.ValidadeCPFCNPJ;

import contato.controller.type.ContatoBeforeEdit;
import contato.manage.ContatoManageComponents;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoList;
import contato.swing.ContatoMaskTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.ContatoTimeTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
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
import mentor.gui.frame.fiscal.eventonfe.model.LoteEventosNFeColumnModel;
import mentor.gui.frame.fiscal.eventonfe.model.LoteEventosNFeTableModel;
import mentor.gui.frame.fiscal.notafiscalpropria.auxiliar.EmitirBoletoNotaPropriaFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.model.PedidoComercioColumnModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.PedidoComercioTableModel;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionCalculoICMS;
import mentorcore.exceptions.ExceptionCalculoIPI;
import mentorcore.exceptions.ExceptionCalculoPisCofins;
import mentorcore.exceptions.ExceptionCategoriaSTNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.exceptions.ExceptionValidation;
import mentorcore.service.CoreRequestContext;
import mentorcore.utilities.CoreUtilityFactory;
import mentorcore.utilities.impl.calculoimpostos.CalculosImpFiscaisNotaPropria;

public class NotaFiscalPropriaFrame extends BasePanel implements AfterShow, ActionListener, FocusListener, New, ItemListener, Edit, LinkedClass, ContatoBeforeEdit, EntityChangedListener, OptionMenuClass, UpdateAfterShow {

    private static final TLogger logger = TLogger.get(NotaFiscalPropriaFrame.class);
    private UnidadeFatCliente unidadeFatCliente;

    private ItemNotaPropriaFrame pnlItensNota = new ItemNotaPropriaFrame(this);

    private ContatoButton btnAdicionarNotaCtrc;
    private ContatoButton btnAdicionarRPA;
    protected ContatoSearchButton btnAlterarCliente;
    private ContatoButton btnAtualizarObs;
    private ContatoButton btnAvulso;
    private ContatoButton btnNovoLancGer;
    private ContatoButton btnPesquisarTicketFiscal;
    private ContatoButton btnRemoverLanc;
    private ContatoButton btnRemoverNotaCtrc;
    private ContatoButton btnRemoverTicketFiscal;
    private ContatoCheckBox chcAlterarTituloPedido;
    protected ContatoComboBox cmbSituacaoDocumento;
    private ContatoComboBox cmbUFEmbarque;
    private ContatoTabbedPane contatoTabbedPane3;
    private ContatoList listDownXML;
    private ContatoPanel pnlConversao;
    private ContatoPanel pnlTicketsFiscal;
    private ContatoRadioButton rdbConsFinalNao;
    private ContatoRadioButton rdbConsFinalSim;
    private ContatoRadioButton rdbDescontoPercentual;
    private ContatoRadioButton rdbDescontoValor;
    private ContatoRadioButton rdbDespAcessPercentual;
    private ContatoRadioButton rdbDespAcessValor;
    private ContatoRadioButton rdbFretePercentual;
    private ContatoRadioButton rdbFreteValor;
    private ContatoRadioButton rdbIsento;
    private ContatoRadioButton rdbNao;
    private ContatoRadioButton rdbSeguroPercentual;
    private ContatoRadioButton rdbSeguroValor;
    private ContatoRadioButton rdbSim;
    private ContatoTable tblEventos;
    private ContatoTable tblInfPagamento;
    private ContatoTable tblLancamentoCtbGerencial;
    private ContatoTable tblNotaTerceirosCtrc;
    private ContatoTable tblPedidosComercio;
    protected ContatoMaskTextField txtCNPJEnderecoEntrega;
    protected ContatoMaskTextField txtCNPJEnderecoRetirada;
    private ContatoDateTextField txtDataEmissao;
    private ContatoDateTextField txtDataEntradaSaida;
    private ContatoTextField txtEmailEnderecoEntrega;
    private ContatoTextField txtEmailEnderecoRetirada;
    private ContatoTimeTextField txtHoraEmissao;
    private ContatoTimeTextField txtHoraEntradaSaida;
    private ContatoTextField txtInsEstEnderecoEntrega;
    private ContatoTextField txtInsEstEnderecoRetirada;
    private ContatoTextField txtLocalEmbarque;
    private ContatoTextField txtNomeEnderecoEntrega;
    private ContatoTextField txtNomeEnderecoRetirada;
    private ContatoDoubleTextField txtPercDescontoInf;
    private ContatoDoubleTextField txtPercDespAcessoriaInf;
    private ContatoDoubleTextField txtPercFreteInf;
    private ContatoDoubleTextField txtPercSeguroInf;
    private ContatoTextField txtTelefoneEnderecoEntrega;
    private ContatoTextField txtTelefoneEnderecoRetirada;

    void habilitarDadosEditarNotaLote() {
        // Totalizadores
        txtPercDescontoInf.setEnabled(true);
        txtPercDespAcessoriaInf.setEnabled(true);
        txtPercFreteInf.setEnabled(true);
        txtPercSeguroInf.setEnabled(true);
        rdbDescontoPercentual.setEnabled(true);
        rdbDescontoValor.setEnabled(true);
        rdbDespAcessPercentual.setEnabled(true);
        rdbDespAcessValor.setEnabled(true);
        rdbFretePercentual.setEnabled(true);
        rdbFreteValor.setEnabled(true);
        rdbSeguroPercentual.setEnabled(true);
        rdbSeguroValor.setEnabled(true);

        // Dados de embarque e datas
        txtLocalEmbarque.setEnabled(true);
        cmbUFEmbarque.setEnabled(true);
        txtHoraEmissao.setEnabled(true);
        txtHoraEntradaSaida.setEnabled(true);
        txtDataEntradaSaida.setEnabled(true);
        txtDataEmissao.setEnabled(true);
        liberarEnderecoEntregaRetirada(true);

        // Endereço de retirada.
        txtCNPJEnderecoRetirada.setEnabled(true);
        txtNomeEnderecoRetirada.setEnabled(true);
        txtInsEstEnderecoRetirada.setEnabled(true);
        txtTelefoneEnderecoRetirada.setEnabled(true);
        txtEmailEnderecoRetirada.setEnabled(true);
        //endereço de entrega.
        txtCNPJEnderecoEntrega.setEnabled(true);
        txtInsEstEnderecoEntrega.setEnabled(true);
        txtNomeEnderecoEntrega.setEnabled(true);
        txtTelefoneEnderecoEntrega.setEnabled(true);
        txtEmailEnderecoEntrega.setEnabled(true);

        // Títulos
        getPnlTitulos().setEnabled(true);

        // Lançamentos contábeis gerenciais.
        tblLancamentoCtbGerencial.setEnabled(true);
        tblLancamentoCtbGerencial.setReadWrite();

        // Informações de pagamento.
        tblInfPagamento.setEnabled(true);
        tblInfPagamento.setReadWrite();

        // Indicador de Consumidor Final
        rdbConsFinalNao.setEnabled(true);
        rdbConsFinalSim.setEnabled(true);

        // Conversão de unidade.
        pnlConversao.setEnabled(true);

        // Notas de Terceiros de CTRC
        tblNotaTerceirosCtrc.setEnabled(true);
        btnAdicionarNotaCtrc.setEnabled(true);
        btnAdicionarRPA.setEnabled(true);
        btnAvulso.setEnabled(true);
        btnRemoverNotaCtrc.setEnabled(true);

        // Se a opçao estiver configurada como SIM, libera o botao
        if (ToolMethods.isEquals(StaticObjects.getOpcoesFaturamento().getAlterarClienteNaturezaOperacaoNFPropria(), (short) EnumConstantsMentorSimNao.SIM.getValue())) {
            btnAlterarCliente.setEnabled(true);
            btnAlterarCliente.setReadWrite();
            btnAlterarCliente.setVisible(true);
        }

        btnNovoLancGer.setEnabled(true);
        btnRemoverLanc.setEnabled(true);

        if (StaticObjects.getOpcoesFaturamento().getNaoPermitirAlterarTituloPedidoNFE().equals((short) 0) || chcAlterarTituloPedido.isSelected()) {
            chcAlterarTituloPedido.setVisible(false);
        }

        ContatoManageComponents.manageComponentsState(contatoTabbedPane3, 1, true, 1);

        pnlTicketsFiscal.setEnabled(true);
        btnPesquisarTicketFiscal.setEnabled(true);
        btnRemoverTicketFiscal.setEnabled(true);

        btnAtualizarObs.setEnabled(true);
    }

    private void setConsumidorFinal() {
        if (rdbConsFinalNao.isSelected()) {
            getPnlItensNota().setConsumidorFinal((short) EnumConstantsMentorSimNao.NAO.getValue());
        } else {
            getPnlItensNota().setConsumidorFinal((short) EnumConstantsMentorSimNao.SIM.getValue());
        }

        if ((pnlItensNota.getList() != null) && (!pnlItensNota.getList().isEmpty())) {
            try {
                List itens = new CalculosImpFiscaisNotaPropria().
                        calcularImpostosFiscaisItNotaPropria(
                                pnlItensNota.getList(),
                                StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(), unidadeFatCliente, (SituacaoDocumento) cmbSituacaoDocumento.getSelectedItem(), StaticObjects.getLogedEmpresa(),
                                rdbConsFinalNao.isSelected() ? (short) EnumConstantsMentorSimNao.NAO.getValue() : (short) EnumConstantsMentorSimNao.SIM.getValue(),
                                StaticObjects.getOpcoesFaturamento(), getDataPartilhaIcms(),
                                StaticObjects.getEmpresaContabil(), StaticObjects.getOpcoesImpostosEmp(), getNaturezaOperacao());
                pnlItensNota.currentObjectToScreen();
                calcularTotalizadoresItens(itens);
                atualizarObservacoes(true);
            } catch (ExceptionService | ExceptionCategoriaSTNotFound | ExceptionCalculoICMS | ExceptionCalculoIPI | ExceptionCalculoPisCofins ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        }
    }

    private void initTableEventos() {
        tblEventos.setModel(new LoteEventosNFeTableModel(null));
        tblEventos.setColumnModel(new LoteEventosNFeColumnModel());
        tblEventos.setReadWrite();
    }

    private void carregarEventos() {
        try {
            NotaFiscalPropria nf = (NotaFiscalPropria) currentObject;
            if (nf == null) {
                DialogsHelper.showInfo("Primeiro, selecione uma nota fiscal.");
                return;
            }

            CoreRequestContext cq = new CoreRequestContext();
            cq.setAttribute("notaFiscalPropria", nf);
            List eventos = (List) ServiceFactory.getServiceNotaFiscalPropria().execute(cq, "pesquisarEventosNFe");

            tblEventos.addRows(eventos, false);
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao carregar os eventos da NFe.");
        }
    }

    public void liberarPnlExportacao(Boolean b) {
        cmbUFEmbarque.setEnabled(b);
        txtLocalEmbarque.setEnabled(b);
    }

    private void initTablePedidosComercio() {
        tblPedidosComercio.setModel(new PedidoComercioTableModel(new ArrayList<>()));
        tblPedidosComercio.setColumnModel(new PedidoComercioColumnModel());
        tblPedidosComercio.setReadOnly();
    }

    public NotaFiscalPropria criarTitulos(NotaFiscalPropria vo) throws ExceptionService {
        if (existeTitulosNF(vo)) {
            validarTitulos(vo);
        } else {
            try {
                criarTitulosNF(vo, tblInfPagamento.getObjects());
            } catch (ExceptionGeracaoTitulos | ExceptionInvalidData ex) {
                logger.error(ex.getClass(), ex);
                throw new ExceptionService(ex.getMessage());
            }
        }
        return vo;
    }

    public void habilitarEdicaoItens(){
        ContatoManageComponents.manageComponentsState(
                getPnlItensNota(), 0, true,
                1);
    }

    private void criarTitulosNF(NotaFiscalPropria vo, List<InfPagamentoNfPropria> pagamentos) throws ExceptionGeracaoTitulos, ExceptionInvalidData {
        CoreUtilityFactory.getUtilityTitulos().criarTitulos(vo, StaticObjects.getOpcaoFinanceira(), StaticObjects.getEmpresaContabil(), StaticObjects.getOpcoesContabeis());
    }

    private void validarValoresTitulos(NotaFiscalPropria vo) throws ExceptionValidation {
        CoreUtilityFactory.getUtilityTitulos().validarValoresTitulo(vo, StaticObjects.getEmpresaContabil(), StaticObjects.getOpcoesFaturamento(), StaticObjects.getOpcoesContabeis());
    }

    private Double getValorTotalTitulos(List<Titulo> titulos) {
        return CoreUtilityFactory.getUtilityTitulos().getValorTotalTitulos(titulos);
    }

    private void goToCreateBoleto() {
        EmitirBoletoNotaPropriaFrame.showDialog(getList());
    }

    private void atualizarSituacaoDocumento() {
        if (this.getCurrentState() == 0) {
            try {
                SituacaoDocumento sitDoc = (SituacaoDocumento) DialogsHelper.showInputDialog("Selecione a situacao do Documento", "situacao Documento", getSitDocumentos());

                if (sitDoc != null) {
                    NotaFiscalPropria n = (NotaFiscalPropria) this.currentObject;
                    n.setSituacaoDocumento(sitDoc);
                    this.currentObject = Service.simpleSave(DAOFactory.getInstance().getDAONotaFiscalPropria(), n);
                    callCurrentObjectToScreen();
                    DialogsHelper.showInfo("Nota foi salva com sucesso!");
                } else {
                    DialogsHelper.showInfo("Selecione uma situacao de Documento para atualizar a nota!");
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError("Erro ao atualizar o status da nota.\n" + ex.getMessage());
            }
        } else {
            DialogsHelper.showError("O estado da tela nao permite esta operacao.");
        }
    }

    public Object[] getSitDocumentos() throws ExceptionService {

        List l = (List) Service.simpleFindAll(DAOFactory.getInstance().getDAOSituacaoDocumento());
        return l.toArray();
    }

    public void recalcularImpostos() {
        if (pnlItensNota.getList() != null && !pnlItensNota.getList().isEmpty()) {
            try {
                if (unidadeFatCliente != null) {
                    unidadeFatCliente = (UnidadeFatCliente) Service.simpleFindByPrimaryKey(
                            DAOFactory.getInstance().getDAOUnidadeFatCliente(),
                            unidadeFatCliente.getIdentificador());

                    if (unidadeFatCliente != null) {
                        setContribuinteEstado(unidadeFatCliente.getPessoa().getComplemento().getContribuinteEstado());
                        try {
                            List itens = new CalculosImpFiscaisNotaPropria().calcularImpostosFiscaisItNotaPropria(
                                    pnlItensNota.getList(),
                                    StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(),
                                    unidadeFatCliente, (SituacaoDocumento) cmbSituacaoDocumento.getSelectedItem(),
                                    StaticObjects.getLogedEmpresa(),
                                    rdbConsFinalNao.isSelected() ? (short) EnumConstantsMentorSimNao.NAO.getValue() : (short) EnumConstantsMentorSimNao.SIM.getValue(),
                                    StaticObjects.getOpcoesFaturamento(),
                                    getDataPartilhaIcms(),
                                    StaticObjects.getEmpresaContabil(), StaticObjects.getOpcoesImpostosEmp(), getNaturezaOperacao());

                            pnlItensNota.currentObjectToScreen();
                            calcularTotalizadoresItens(itens);
                            atualizarObservacoes(true);
                            atualizarInfoAdItemSistema(itens);

                            pnlItensNota.currentObjectToScreen();
                            ContatoManageComponents.manageComponentsState(getPnlItensNota(), 0, true,
                                    1);
                        } catch (ExceptionService | ExceptionCategoriaSTNotFound | ExceptionCalculoICMS | ExceptionCalculoIPI | ExceptionCalculoPisCofins ex) {
                            logger.error(ex.getMessage(), ex);
                            DialogsHelper.showError(ex.getMessage());
                        }
                    }

                } else {
                    DialogsHelper.showError("Primeiro, informe o cliente!");
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        }
    }

    private Short getContribuinteEstado() {
        if (rdbSim.isSelected()) {
            return EnumConstContrEstadoIcms.CONTRIBUINTE.getEnumId();
        } else if (rdbIsento.isSelected()) {
            return EnumConstContrEstadoIcms.ISENTO.getEnumId();
        }

        return EnumConstContrEstadoIcms.NAO_CONTRIBUINTE.getEnumId();
    }

    private void setContribuinteEstado(Short contribuinteEstado) {
        if ((contribuinteEstado != null) && (contribuinteEstado.equals(EnumConstContrEstadoIcms.CONTRIBUINTE.getEnumId()))) {
            rdbSim.setSelected(true);
        } else if ((contribuinteEstado != null) && (contribuinteEstado.equals(EnumConstContrEstadoIcms.ISENTO.getEnumId()))) {
            rdbIsento.setSelected(true);
        } else {
            rdbNao.setSelected(true);
        }
    }

    private void setIndicadorConsumidorFinal(Short consumidorFinal) {
        if ((consumidorFinal != null) && (consumidorFinal.equals((short) EnumConstantsMentorSimNao.SIM.getValue()))) {
            rdbConsFinalSim.setSelected(true);
        } else {
            rdbConsFinalNao.setSelected(true);
        }
    }

    private List<NFeAutDownloadXML> getAutDownXML(NotaFiscalPropria vo) {
        for (Object o : listDownXML.getObjects()) {
            ((NFeAutDownloadXML) o).setNotaFiscalPropria(vo);
        }
        return listDownXML.getObjects();
    }

    private void adicionarAutXML() {
        NFeAutDownloadXML o = new NFeAutDownloadXML();
        String cpfCNPJ = DialogsHelper.showInputDialog("Informe o CPF/CNPJ", "");
        cpfCNPJ = ToolString.refina(cpfCNPJ);
        if (!ValidadeCPFCNPJ.isValid(cpfCNPJ)) {
            DialogsHelper.showInfo("Informe o CPF/CNPJ validos");
            return;
        }
        o.setCnpjCPF(cpfCNPJ);
        listDownXML.addObject(o);
    }

    private void removerAutXML() {
        listDownXML.removeSelectedObject();
    }

    private void addCNPJCPF() {
        listDownXML.addObjects(getAutDownloadXML(), false);
    }

    private List getAutDownloadXML() {
        List ret = new ArrayList<>();
        List<OpcoesFatNFeAutDownXML> op = StaticObjects.getOpcoesFaturamento().getOpcoesFatNFeDownXML();
        for (OpcoesFatNFeAutDownXML opcoesFatMDFeAutDownXML : op) {
            NFeAutDownloadXML m = new NFeAutDownloadXML();
            m.setCnpjCPF(opcoesFatMDFeAutDownXML.getCnpjCPF());
            ret.add(m);
        }
        return ret;
    }

}
