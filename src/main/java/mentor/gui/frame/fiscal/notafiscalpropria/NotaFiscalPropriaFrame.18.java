package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.geracaotitulosimpostosretidos.EnumConstGeracaoTitulosImpostosRetidos;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeFinalidadeEmissao;
import com.touchcomp.basementor.model.vo.ChequeTerceiros;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.FinalidadeEmNFe;
import com.touchcomp.basementor.model.vo.InfPagNfPropriaChequeTerceiros;
import com.touchcomp.basementor.model.vo.InfPagamentoNfPropria;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.TipoPagamentoNFe;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.helpers.impl.condicoespagamento.HelperCondicoesPagamento;
import com.touchcomp.basementorservice.service.impl.condicoespagamento.ServiceCondicoesPagamentoImpl;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementortools.tools.string.ToolString;
import com.touchcomp.basementorvalidator.others.cpfcnpj.ValidadeCPFCNPJ;

import contato.controller.type.ContatoBeforeEdit;
import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoMaskTextField;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.table.column.ContatoButtonColumn;
import contato.swing.table.column.ContatoButtonColumnListener;

import contatocore.util.ContatoFormatUtil;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.controller.type.UpdateAfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.notafiscalpropria.grupodocreferenciados.GrupoDocRefenciadosNFPropriaFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.model.InfPagamentoNfPropriaColumnModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.InfPagamentoNfPropriaTableModel;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.util.FormatUtil;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.utilities.CoreUtilityFactory;

public class NotaFiscalPropriaFrame extends BasePanel implements AfterShow, ActionListener, FocusListener, New, ItemListener, Edit, LinkedClass, ContatoBeforeEdit, EntityChangedListener, OptionMenuClass, UpdateAfterShow {

    private FinalidadeEmNFe finalidadeEmissaoNFe;
    private static final TLogger logger = TLogger.get(NotaFiscalPropriaFrame.class);

    private ContatoCheckBox chcAlterarTituloPedido;

    private ContatoCheckBox chcInfEnderecoEntrega;
    private ContatoCheckBox chcInfEnderecoRetirada;
    
    protected ContatoComboBox cmbCondicoesPagamento;
    private ContatoComboBox cmbMeioPagamento;

    
    private GrupoDocRefenciadosNFPropriaFrame pnlDocumentosReferenciados;

    private ContatoTable tblChequeTerceiro;
    private ContatoTable tblInfPagamento;
    private ContatoTable tblTitulos;
    protected ContatoMaskTextField txtCNPJEnderecoEntrega;
    protected ContatoMaskTextField txtCNPJEnderecoRetirada;
    private ContatoDateTextField txtDataEmissao;

    private ContatoTextField txtParcelas;


    private void ordenarItensOrdemAlfabetica(NotaFiscalPropria nf) { 
        if (StaticObjects.getOpcoesFaturamento().getOrdenarOrdemAlfabetica().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
            List<ItemNotaFiscalPropria> itens = nf.getItensNotaPropria();
            itens = ordenarListaItens(itens);
            int cont = 1;
            for (ItemNotaFiscalPropria i : itens) {
                i.setNumeroItem(cont);
                cont++;
            }
            nf.setItensNotaPropria(itens);
        }        
    }
    
    private List ordenarListaItens(List dados) {
        if (dados != null) {
            Collections.sort(dados, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    ItemNotaFiscalPropria item1 = (ItemNotaFiscalPropria) o1;
                    ItemNotaFiscalPropria item2 = (ItemNotaFiscalPropria) o2;
                    String vlr1 = item1.getProduto().getNome();
                    String vlr2 = item2.getProduto().getNome();
                    return vlr1.compareTo(vlr2);
                }
            });                   
            return dados;
        } else {
            return null;
        }        
    }
    
    public void mascaraCgcCPFEnderecoEntrega() {

        try {
            txtCNPJEnderecoEntrega.commitEdit();
            String string = ToolString.refina(txtCNPJEnderecoEntrega.getText());
            if (string != null && (string.trim().length() > 0)) {
                txtCNPJEnderecoEntrega.setText(FormatUtil.formatCNPJCPF(string));
                Boolean retValue = validarMascaraCgc(ToolString.refina(txtCNPJEnderecoEntrega.getString()));
                if (retValue) {
                    txtCNPJEnderecoEntrega.setText(FormatUtil.formatCNPJCPF(string));
                } else {
                    txtCNPJEnderecoEntrega.setValue(null);
                    txtCNPJEnderecoEntrega.setText(null);
                    ContatoDialogsHelper.showError("CPF/CNPJ invalido.");
                }
            } else {
                txtCNPJEnderecoEntrega.setText(null);
            }
        } catch (ParseException ex) {
            logger.error(ex.getMessage(), ex);
            txtCNPJEnderecoEntrega.setText(null);
        }
    }

    public void mascaraCgcCPFEnderecoRetirada() {

        try {
            txtCNPJEnderecoRetirada.commitEdit();
            String string = ToolString.refina(txtCNPJEnderecoRetirada.getText());
            if (string != null && (string.trim().length() > 0)) {
                txtCNPJEnderecoRetirada.setText(FormatUtil.formatCNPJCPF(string));
                Boolean retValue = validarMascaraCgc(ToolString.refina(txtCNPJEnderecoRetirada.getString()));
                if (retValue) {
                    txtCNPJEnderecoRetirada.setText(FormatUtil.formatCNPJCPF(string));
                } else {
                    txtCNPJEnderecoRetirada.setValue(null);
                    txtCNPJEnderecoRetirada.setText(null);
                    ContatoDialogsHelper.showError("CPF/CNPJ invalido.");
                }
            } else {
                txtCNPJEnderecoRetirada.setText(null);
            }
        } catch (ParseException ex) {
            logger.error(ex.getMessage(), ex);
            txtCNPJEnderecoRetirada.setText(null);
        }
    }

    public boolean validarMascaraCgc(String cnpj) {

        if (cnpj != null && (cnpj.trim().length() > 0)) {
            if (!cnpj.equalsIgnoreCase("00000000000000")) {
                if (!ValidadeCPFCNPJ.isValid(cnpj)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private Date getDataPartilhaIcms() {
        Date data = new Date();
        pnlDocumentosReferenciados.screenToCurrentObject();
        if (txtDataEmissao.getCurrentDate() != null) {
            data = txtDataEmissao.getCurrentDate();
            return data;
        }
        return data;

    }

    public void liberarEnderecoEntregaRetirada(boolean b) {
        chcInfEnderecoEntrega.setEnabled(b);
        chcInfEnderecoRetirada.setEnabled(b);
    }

    private boolean isValidValorMinimoTitulo(NotaFiscalPropria vo) {

        if (vo.getCondicaoPagamento() == null) {
            return true; //Nao tem condicao de pagamento nesta nota fiscal!
        }
        for (InfPagamentoNfPropria i : vo.getInfPagamentoNfPropria()) {
            if (!isEquals(i, null)) {
                if (!isEquals(i.getCondicoesPagamento(), null)) {
                    Double valorMinimoParcela = i.getCondicoesPagamento().getValorMinimoParcela();

                    for (Titulo t : i.getTitulos()) {
                        if ((t.getValor() < valorMinimoParcela)) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    private void alterarLotesFabricacao() {
        currentObject = AlterarLotesFabNFPropriaFrame.showDialog((NotaFiscalPropria) currentObject);
        if (currentObject != null) {
            callCurrentObjectToScreen();
        }
    }

    private boolean isValidPessoaTitulo(NotaFiscalPropria vo) {
        return true;
    }

    private boolean validarValoresTit(NotaFiscalPropria vo) {
        double totalTitulos = 0.0;

        for(InfPagamentoNfPropria inf : vo.getInfPagamentoNfPropria()) {
            if (isEquals(inf.getTipoPagDifal(), EnumConstantsMentorSimNao.NAO.getValue())) {
                for (Titulo t : inf.getTitulos()) {
                    totalTitulos += t.getValor();
                }
            }
        }
        if (totalTitulos == 0.00) {
            return true;
        }

        if (ToolMethods.isEquals(StaticObjects.getOpcoesContabeis().getTipoGeracaoTitulosImpostosRetidos(), EnumConstGeracaoTitulosImpostosRetidos.GERAR_TITULO_APURACAO_MANUAL.getValue())
                || ToolMethods.isEquals(vo.getNaturezaOperacao().getEntradaSaida(), (short) 1)) {
            totalTitulos += CoreUtilityFactory.getUtilityTitulos().getTotalImpostosRetidosNFPropria(vo);
        }

        double totalItensFinan = vo.getItensNotaPropria().stream().mapToDouble(i -> {

            return (i.getGerarFinanceiro() != null && i.getGerarFinanceiro() == EnumConstantsMentorSimNao.SIM.getValue())
                    ? i.getItemNotaLivroFiscal().getValorTotal() : 0.0;

        }).sum();

        double dif = ContatoFormatUtil.arrredondarNumero(totalTitulos, 2) - ContatoFormatUtil.arrredondarNumero(totalItensFinan, 2);

        if (vo.getExpedicao() != null) {
            if (vo.getExpedicao().getPedido() != null) {
                if (vo.getExpedicao().getPedido().getGeracaoTituloPedido() != null) {
                    return true;
                }
            }
        }

        if (Math.abs(dif) > StaticObjects.getOpcoesFaturamento().getValorMinBloqTit()) {
            int op = DialogsHelper.showQuestion("Valor dos titulos nao confere com o valor total da nota fiscal, continuar?");
            if (op == 0) {
                if (StaticObjects.getOpcoesFaturamento().getBloqSalvarNFVlrDifTitulo() != null && StaticObjects.getOpcoesFaturamento().getBloqSalvarNFVlrDifTitulo() == EnumConstantsMentorSimNao.SIM.getValue()) {
                    DialogsHelper.showInfo("Para continuar, devera ser liberado em Opcoes de faturamento para nao validar os valores dos titulos.");
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    private TipoPagamentoNFe getTipoPagamentoNFePorCodigo(String codigo) {
        try {
            BaseCriteria bc = BaseCriteria.create(CoreDAOFactory.getInstance().getDAOTipoPagamentoNFe().getVOClass());
            bc.and().equal("codigo", codigo);
            return (TipoPagamentoNFe) Service.executeSearchUniqueResult(bc);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar os Tipos de Pagamento NFe!");
            return null;
        }
    }
    
    private List<Titulo> getTitulosAll(NotaFiscalPropria vo) {
        List<Titulo> titulos = new ArrayList<>();
        for(InfPagamentoNfPropria i : vo.getInfPagamentoNfPropria()) {
            for(Titulo t : i.getTitulos()) {
                titulos.add(t);
            }
        }
        return titulos;
    }
    
    private boolean existeTitulosNF(NotaFiscalPropria vo) {
        for(InfPagamentoNfPropria i : vo.getInfPagamentoNfPropria()) {
            if (!ToolMethods.isEquals(i.getTipoPagamentoNFe().getCodigo(),"99") && !ToolMethods.isEquals(i.getTipoPagamentoNFe().getCodigo(),"90")) {
                if ((i.getTitulos() != null) && (i.getTitulos().size() > 0)) {
                    return true;
                }
            } else {
                return true;
            }
        }
        return false;
    }
    
    private void initTableInfPagamentoNfPropria() {
        tblInfPagamento.setModel(new InfPagamentoNfPropriaTableModel(null) {

            public void setValueAt(Object aValue, int row, int column) {
                super.setValueAt(aValue, row, column);
                gerarTitulos();
                ((StandardTableModel) tblInfPagamento.getModel()).fireTableDataChanged();
                if(!tblInfPagamento.getObjects().isEmpty()){
                    tblInfPagamento.setSelectRows(0,0);
                }
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                if (!StaticObjects.getOpcoesFaturamento().getNaoPermitirAlterarTituloPedidoNFE().equals((short) 0) && chcAlterarTituloPedido.isVisible()) {
                    if (!StaticObjects.getOpcoesFaturamento().getNaoPermitirAlterarTituloPedidoNFE().equals((short) 1) || !chcAlterarTituloPedido.isSelected()) {
                        return false;
                    }
                }
                return super.isCellEditable(rowIndex, columnIndex);

            }
        });

        tblInfPagamento.setColumnModel(new InfPagamentoNfPropriaColumnModel());
        tblInfPagamento.setReadWrite();
        tblInfPagamento.setGetOutTableLastCell(false);
        tblInfPagamento.setProcessFocusFirstCell(false);

        tblInfPagamento.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                int index = tblInfPagamento.getSelectedRow();
                if (index > -1) {
                    InfPagamentoNfPropria inf = (InfPagamentoNfPropria) tblInfPagamento.getSelectedObject();
                    List titulos = inf.getTitulos();
                    if (!isEquals(titulos, null)) {
                        tblTitulos.addRows(titulos, false);
                    }
                    List<ChequeTerceiros> chequeTerceiros = new ArrayList<>();

                    for (InfPagNfPropriaChequeTerceiros infCheque : inf.getChequeTerceiros()) {
                        ChequeTerceiros cheque = infCheque.getChequeTerceiros();
                        if (!isEquals(cheque, null)) {
                            chequeTerceiros.add(cheque);
                        }

                    }
                    tblChequeTerceiro.addRows(chequeTerceiros, false);
                } else {
                    tblTitulos.clear();
                }
            }
        });

        ContatoButtonColumn bt = new ContatoButtonColumn(tblInfPagamento, 8, "Pesquisar");
        bt.setButtonColumnListener((ContatoButtonColumnListener) tblInfPagamento.getModel());

    }

    private void criarMeioPagamentoPadrao() {
        if (!cmbMeioPagamento.isEnabled()) {
            return;
        }
        if ((tblInfPagamento.getObjects() != null) && (tblInfPagamento.getObjects().size() > 0)) {
            InfPagamentoNfPropria inf = (InfPagamentoNfPropria) tblInfPagamento.getObjects().get(0);
            if (!((inf.getTitulos() != null) && (inf.getTitulos().size() > 0))) {
            } else {
                return;
            }
        }
        MeioPagamento meioPagamento = null;
        CondicoesPagamento condicoesPagamento = (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();
        String parcelas = txtParcelas.getText();
        if (finalidadeEmissaoNFe != null
                && (EnumConstNFeFinalidadeEmissao.get(finalidadeEmissaoNFe.getCodigo()).isNormal()
                || EnumConstNFeFinalidadeEmissao.get(finalidadeEmissaoNFe.getCodigo()).isComplementar())) {
            CondicoesPagamento c = (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();
            if (cmbMeioPagamento.getSelectedItem() != null) {
                meioPagamento = (MeioPagamento) cmbMeioPagamento.getSelectedItem();
            } else if (c != null && c.getMeioPagamento() != null) {
                meioPagamento = c.getMeioPagamento();
                cmbMeioPagamento.setSelectedItem(c.getMeioPagamento());
            } else {
                meioPagamento = StaticObjects.getOpcaoFinanceira().getMeioPagamento();
            }
        } else if ((condicoesPagamento != null) && (condicoesPagamento.getMeioPagamento() != null)) {
            meioPagamento = condicoesPagamento.getMeioPagamento();
        } else {
            meioPagamento = findMeioPagamentoSemPagamento();
        }
        if ((meioPagamento != null) && (condicoesPagamento != null)) {
            InfPagamentoNfPropria i = new InfPagamentoNfPropria();
            i.setCondicoesPagamento(condicoesPagamento);
            i.setParcelas(parcelas);
            i.setMeioPagamento(meioPagamento);
            i.setTipoPagamentoNFe(meioPagamento.getTipoPagamentoNFe());
            List inf = new ArrayList<>();
            inf.add(i);
            tblInfPagamento.addRows(inf, false);
        }
    }
    
    private MeioPagamento findMeioPagamentoSemPagamento() {
        try {
            BaseCriteria b = BaseCriteria.create(DAOFactory.getInstance().getDAOMeioPagamento().getVOClass());
            b.and().equal("tipoPagamentoNFe.codigo", "90");
            MeioPagamento meioPagamento = (MeioPagamento) Service.executeSearchUniqueResult(b);
            return meioPagamento;
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar os Tipos de Pagamento NFe. Consulte o suporte tecnico!");
            return null;
        }
    }
    
    private void adicionarPagamento() {
            InfPagamentoNfPropria inf = new InfPagamentoNfPropria();
            List condicoesPagamento = getBean(ServiceCondicoesPagamentoImpl.class).getCondicoesPagamentoSaida();
            CondicoesPagamento cond = (CondicoesPagamento) DialogsHelper.showInputDialog("Informe a condicao de pagamento",
                    "", condicoesPagamento.toArray());
            String parcelas = null;
            if (cond == null) {
                DialogsHelper.showError("Informe uma condicao de pagamento!");
                return;
            }

            if (isEquals(cond.getCondMutante(), EnumConstantsMentorSimNao.SIM.getValue())) {

                if ((cond.getMutanteFixa() != null)
                        && (cond.getMutanteFixa() == EnumConstantsMentorSimNao.SIM.getValue())) {
                    parcelas = cond.getParcelasMutante();
                } else {
                    parcelas = DialogsHelper.showInputDialog("Informe as parcelas da condicao mutante! (Ex: 30;60;)", "");
                    if (parcelas == null || parcelas.isEmpty()) {
                        DialogsHelper.showError("Informe as parcelas da condicao mutante");
                        return;
                    }
                    boolean ret = getBean(HelperCondicoesPagamento.class).validaNrDiasMedios(cond, parcelas);
                    if (!ret) {
                        DialogsHelper.showError("As parcelas informadas ultrapassam o maximo de numero de dias medios definidos na condicao ou condicao invalida.");
                        return;
                    }
                }
            }
            inf.setCondicoesPagamento(cond);
            inf.setParcelas(parcelas);

            tblInfPagamento.addRow(inf);

    }

}
