/*
 * Backs a 14-column Swing table of payment bordero items. Each row is a HashMap holding the item
 * under "ITEM_BORDERO" and the amount already paid through the bordero under "VALOR_BORDERO".
 * Title data is read from the item's release entry when it has one, and otherwise from the item's
 * own title. Only the payment date, the payment means, the paid value and the "compoe remessa"
 * flag can be edited, and nothing can be edited while the main body panel's state is 0. Ticking
 * the flag also fills the paid value, which the table then reads back.
 */
package mentor.gui.frame.financeiro.borderotitulospagamento.model;

import com.touchcomp.basementor.constants.enums.pessoa.EnumConstTipoPessoaComplementar;
import com.touchcomp.basementor.model.vo.ItemBorderoPagamento;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementorlogger.TLogger;

import contato.swing.table.column.ContatoButtonColumn;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.framework.main.MainFrame;

import mentorcore.exceptions.ExceptionService;
import mentorcore.service.impl.financeiro.utility.UtilityArquivoCnab;
import mentorcore.tools.DateUtil;

public class BorderoTitulosPagamentoTableModel extends StandardTableModel {

    /**
     * Used only to record failures of the folha lookup made while deciding whether a cell is
     * editable.
     */
    private TLogger logger = TLogger.get(BorderoTitulosPagamentoTableModel.class);

    public BorderoTitulosPagamentoTableModel(List objects) {
        super(objects);
    }

    /**
     * Editability is worked out again on each call, so the folha lookup for columns 10 and 12 runs
     * whenever the table asks. Columns 0 to 8 and 11 are always display-only.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        HashMap dados = (HashMap) getObjects().get(rowIndex);
        ItemBorderoPagamento vo = (ItemBorderoPagamento) dados.get("ITEM_BORDERO");

        // State 0 of the main body panel locks every column, and it is checked before the column
        // is looked at.
        if (MainFrame.getInstance().getBodyPanel().getCurrentState() == 0) {
            return false;
        }

        switch (columnIndex) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return false;
            case 5:
                return false;
            case 6:
                return false;
            case 7:
                return false;
            case 8:
                return false;
            case 9:
                return true;
            case 10:
                try {
                    // && binds tighter than ||, so the cell is editable when there is no item or
                    // no release item. It is also editable when the title has no folha link and
                    // findOutrosTitulosFolha reports no other folha titles.
                    if (vo == null || vo.getItemLiberacao() == null
                            || vo.getItemLiberacao().getTitulo().getTitulosFolha() == null
                            && !UtilityArquivoCnab.findOutrosTitulosFolha(vo.getItemLiberacao().getTitulo())) {
                        return true;
                    }
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError("Erro ao pesquisar vinculação do Título com Folha de Pagamento!");
                }
                return false;
            case 11:
                return false;
            case 12:
                try {
                    // Same rule as column 10, applied here to the paid value.
                    if (vo == null || vo.getItemLiberacao() == null
                            || vo.getItemLiberacao().getTitulo().getTitulosFolha() == null
                            && !UtilityArquivoCnab.findOutrosTitulosFolha(vo.getItemLiberacao().getTitulo())) {
                        return true;
                    }
                    return false;
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError("Erro ao pesquisar vinculação do Título com Folha de Pagamento!");
                }
            case 13:
                // The "compoe remessa" flag is editable whenever the panel is not in state 0.
                return true;
            default:
                return false;
        }
    }

    /**
     * Entry i of types gives the class of column i.
     */
    public Class<?> getColumnClass(int columnIndex) {
        return this.types[columnIndex];
    }

    /**
     * The 14 entries line up with getColumnCount. The payment means column is typed as
     * ContatoButtonColumn rather than as MeioPagamento.
     */
    Class[] types = new Class[]{
        java.lang.Long.class,
        java.lang.Integer.class,
        java.lang.String.class,
        java.lang.String.class,
        java.lang.String.class,
        java.lang.Double.class,
        java.util.Date.class,
        java.util.Date.class,
        java.lang.String.class,
        java.util.Date.class,
        ContatoButtonColumn.class,
        java.lang.Double.class,
        java.lang.Double.class,
        java.lang.Boolean.class
    };

    public int getColumnCount() {
        return 14;
    }

    /**
     * Values are read from the row map on every call. Columns 0 to 8 prefer the release item's
     * title, fall back to the item's own title, and return 0, an empty string or null when neither
     * exists.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        HashMap dados = (HashMap) getObjects().get(rowIndex);
        ItemBorderoPagamento vo = (ItemBorderoPagamento) dados.get("ITEM_BORDERO");
        // Amount this row has already paid through the bordero. Only the balance in column 11 uses
        // it.
        Double valorPagoBordero = (Double) dados.get("VALOR_BORDERO");

        switch (columnIndex) {
            case 0:
                if ((vo != null) && (vo.getItemLiberacao() != null)) {
                    return vo.getItemLiberacao().getTitulo().getIdentificador();
                } else if ((vo != null) && (vo.getTitulo() != null)) {
                    return vo.getTitulo().getIdentificador();
                } else {
                    return 0L;
                }
            case 1:
                if ((vo != null) && (vo.getItemLiberacao() != null)) {
                    return getNumeroNota(vo.getItemLiberacao().getTitulo());
                } else if ((vo != null) && (vo.getTitulo() != null)) {
                    return getNumeroNota(vo.getTitulo());
                } else {
                    return 0;
                }
            case 2:
                if ((vo != null) && (vo.getItemLiberacao() != null)) {
                    return vo.getItemLiberacao().getTitulo().getPessoa().getNome();
                } else if ((vo != null) && (vo.getTitulo() != null)) {
                    return vo.getTitulo().getPessoa().getNome();
                } else {
                    return "";
                }
            case 3:
                if ((vo != null) && (vo.getItemLiberacao() != null)) {
                    return vo.getItemLiberacao().getTitulo().getPessoa().getComplemento().getCnpj();
                } else if ((vo != null) && (vo.getTitulo() != null)) {
                    return vo.getTitulo().getPessoa().getComplemento().getCnpj();
                } else {
                    return "";
                }
            case 4:
                if ((vo != null) && (vo.getItemLiberacao() != null)) {
                    // The person type is shown only for items that have a release entry. Any code
                    // other than FISICA or JURIDICA is shown as CEI.
                    switch (EnumConstTipoPessoaComplementar.get(vo.getItemLiberacao().getTitulo().getPessoa().getComplemento().getTipoPessoa())) {
                        case FISICA:
                            return "Física";
                        case JURIDICA:
                            return "Jurídica";
                        default:
                            return "CEI";
                    }
                } else {
                    return "";
                }
            case 5:
                if ((vo != null) && (vo.getItemLiberacao() != null)) {
                    return vo.getItemLiberacao().getTitulo().getValor();
                } else if ((vo != null) && (vo.getTitulo() != null)) {
                    return vo.getTitulo().getValor();
                } else {
                    return 0.0;
                }
            case 6:
                if ((vo != null) && (vo.getItemLiberacao() != null)) {
                    return vo.getItemLiberacao().getTitulo().getDataEmissao();
                } else if ((vo != null) && (vo.getTitulo() != null)) {
                    return vo.getTitulo().getDataEmissao();
                } else {
                    return null;
                }
            case 7:
                if ((vo != null) && (vo.getItemLiberacao() != null)) {
                    return vo.getItemLiberacao().getTitulo().getDataVencimento();
                } else if ((vo != null) && (vo.getTitulo() != null)) {
                    return vo.getTitulo().getDataVencimento();
                } else {
                    return null;
                }
            case 8:
                if ((vo != null) && (vo.getItemLiberacao() != null)) {
                    return vo.getItemLiberacao().getTitulo().getCarteiraCobranca();
                } else if ((vo != null) && (vo.getTitulo() != null)) {
                    return vo.getTitulo().getCarteiraCobranca();
                } else {
                    return "";
                }
            case 9:
                if ((vo != null) && (vo.getDataPagamento() != null)) {
                    return vo.getDataPagamento();
                } else {
                    return null;
                }
            case 10:
                // The payment means is returned as the object itself, which setValueAt stores back
                // unchanged.
                if ((vo != null) && (vo.getMeioPagamento() != null)) {
                    return vo.getMeioPagamento();
                } else {
                    return null;
                }
            case 11:
                // Remaining balance after this bordero, shown only for items with a release title.
                // With a nominal value of 100: balance 100 and bordero 0 gives 100, balance 100
                // and bordero 30 gives 70, balance 60 and bordero 100 gives 60, balance 60 and
                // bordero 30 gives 30. Any other mix, such as a balance above the nominal value,
                // gives 0.
                if ((vo != null)
                        && (vo.getItemLiberacao() != null)
                        && (vo.getItemLiberacao().getTitulo() != null)) {
                    Double saldoAtual = vo.getItemLiberacao().getTitulo().getValorSaldo();
                    // SALDO ATUAL IGUAL AO VALOR NOMINAL E VALOR PAGO BORDERO ZERO
                    if ((saldoAtual.equals(vo.getItemLiberacao().getTitulo().getValor()))
                            && (valorPagoBordero.equals(0d))) {
                        return saldoAtual;
                        // SALDO ATUAL IGUAL AO VALOR NOMINAL E VALOR PAGO BORDERO DIFERENTE DE ZERO
                    } else if ((saldoAtual.equals(vo.getItemLiberacao().getTitulo().getValor()))
                            && (!valorPagoBordero.equals(0d))) {
                        return saldoAtual - valorPagoBordero;
                        // SALDO ATUAL MENOR QUE O VALOR NOMINAL E VALOR PAGO BORDERO IGUAL AO VALOR NOMINAL
                    } else if ((saldoAtual < vo.getItemLiberacao().getTitulo().getValor())
                            && (valorPagoBordero.equals(vo.getItemLiberacao().getTitulo().getValor()))) {
                        return saldoAtual;
                        // SALDO ATUAL MENOR QUE O VALOR NOMINAL E VALOR PAGO BORDERO MENOR QUE O VALOR NOMINAL
                    } else if ((saldoAtual < vo.getItemLiberacao().getTitulo().getValor())
                            && (valorPagoBordero < vo.getItemLiberacao().getTitulo().getValor())) {
                        return saldoAtual - valorPagoBordero;
                        // DEMAIS CASOS
                    } else {
                        return 0d;
                    }
                } else {
                    return 0d;
                }
            case 12:
                // The paid value is the item's own field and is separate from the "VALOR_BORDERO"
                // amount used in column 11.
                if ((vo != null) && (vo.getValorPago() != null)) {
                    return vo.getValorPago();
                } else {
                    return 0d;
                }
            case 13:
                if ((vo != null) && (vo.getCompoeRemessa() != null)) {
                    // The flag is stored as a short, and only 1 reads as ticked.
                    return vo.getCompoeRemessa().shortValue() == 1 ? true : false;
                } else {
                    return Boolean.FALSE;
                }
        }
        return null;
    }

    /**
     * Prefers the number of the title's own-issued invoice, then the third-party invoice number,
     * and returns null when the title has neither.
     */
    private Object getNumeroNota(Titulo t) {
        if (t.getInfPagamentoNfPropria() != null && t.getInfPagamentoNfPropria().getNotaFiscalPropria() != null) {
            return t.getInfPagamentoNfPropria().getNotaFiscalPropria().getNumeroNota();
        } else if (t.getInfPagamentoNfTerceiros() != null && t.getInfPagamentoNfTerceiros().getNotaFiscalTerceiros() != null) {
            return t.getInfPagamentoNfTerceiros().getNotaFiscalTerceiros().getNumeroNota();
        } else {
            return null;
        }
    }

    /**
     * Edits are written straight into the row's ItemBorderoPagamento. A null value is ignored, so
     * the old value stays, and columns without a case are left untouched.
     */
    public void setValueAt(Object aValue, int row, int column) {
        HashMap dados = (HashMap) getObjects().get(row);
        ItemBorderoPagamento vo = (ItemBorderoPagamento) dados.get("ITEM_BORDERO");
        switch (column) {
            case 9:
                if (aValue != null) {
                    // Column 9 receives the Date of the column's date editor; a String is parsed
                    // by DateUtil.strToDate.
                    vo.setDataPagamento(aValue instanceof Date ? (Date) aValue : castDataPagamento((String) aValue));
                }
                break;
            case 10:
                if (aValue != null) {
                    // The editor supplies a MeioPagamento object, which is cast with no
                    // conversion.
                    vo.setMeioPagamento((MeioPagamento) aValue);
                }
                break;
            case 12:
                if (aValue != null) {
                    // The paid value is stored exactly as entered. The balance in column 11 does
                    // not depend on it.
                    vo.setValorPago((Double) aValue);
                }
                break;
            // Ticking "compoe remessa" sets the paid value to the title's nominal value, and
            // unticking sets it to 0. The title comes from the release item when there is one,
            // and otherwise from the item's own title.
            case 13:
                if (aValue != null) {
                    // Ticked is stored as 1 and unticked as 0, which is how column 13 reads the
                    // flag back.
                    vo.setCompoeRemessa((Boolean) aValue ? (short) 1 : (short) 0);
                    if (!(Boolean) aValue) {
                        vo.setValorPago(0d);
                    } else if (vo.getItemLiberacao() != null) {
                        vo.setValorPago(vo.getItemLiberacao().getTitulo().getValor());
                    } else {
                        vo.setValorPago(vo.getTitulo().getValor());
                    }
                }
                break;
        }
    }

    /**
     * Returns null for a null string, and otherwise the date that DateUtil.strToDate parses.
     */
    private Date castDataPagamento(String strDate) {
        if (strDate != null) {
            return DateUtil.strToDate(strDate);
        }
        return null;
    }
}
