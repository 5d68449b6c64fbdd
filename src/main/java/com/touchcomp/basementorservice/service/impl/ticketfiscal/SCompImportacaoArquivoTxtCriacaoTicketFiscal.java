/*
 * Builds one TicketFiscal from a scale file line already split by ';'. It checks the field count,
 * parses plate, date and weights, and loads grade, client unit and nature by id from the session.
 * It copies stock centre and series from the nature, numbers the ticket and sets its status from
 * the total weight before saving through ServiceTx. Every parse or lookup failure throws before
 * anything is saved.
 */
package com.touchcomp.basementorservice.service.impl.ticketfiscal;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.NaturezaOperacaoTicketFiscal;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.OpcoesTicketFiscal;
import com.touchcomp.basementor.model.vo.TicketFiscal;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorexceptions.exceptions.impl.parse.ExceptionParseObject;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Fiscal ticket from the text file of the scale: the fields, separated by ';', are the plate,
 * opening date and time (dd/MM/yyyy HH:mm), vehicle (tare) weight, total weight (0 while the
 * vehicle has not been weighed out), grade (id), client billing unit (id), ticket nature (id) and,
 * optionally, notes. The ticket is numbered after the company's last one, opened or closed as the
 * total weight says, and saved.
 */
public class SCompImportacaoArquivoTxtCriacaoTicketFiscal {

    public TicketFiscal importacaoArquivoTxtCriacaoTicketFiscal(String[] dados, Empresa empresa, OpcoesTicketFiscal opcoesTicketFiscal,
            OpcoesFaturamento opcoesFaturamento, Usuario usuario) {
        // Notes are the only optional field, so fewer than seven fields are rejected before any
        // parsing.
        if (dados.length < 7) {
            throw new ExceptionInvalidData("Arquivo de ticket fiscal incompleto: esperados ao menos 7 campos separados por ';', encontrados " + dados.length + ".");
        }
        TicketFiscal t = new TicketFiscal();
        t.setEmpresa(empresa);
        t.setUsuario(usuario);
        t.setPlaca(dados[0].trim().toUpperCase());
        try {
            t.setDataAbertura(new SimpleDateFormat("dd/MM/yyyy HH:mm").parse(dados[1].trim()));
            // Weights accept a comma decimal, so '6000,5' becomes 6000.5.
            t.setPesoVeiculo(Double.parseDouble(dados[2].trim().replace(",", ".")));
            t.setPesoTotal(Double.parseDouble(dados[3].trim().replace(",", ".")));
        } catch (ParseException | NumberFormatException ex) {
            throw new ExceptionParseObject("Data ou peso inválido no arquivo de ticket fiscal: " + ex.getMessage());
        }
        // parseId turns a non-numeric id into an ExceptionParseObject that names the field. An
        // unknown id makes get return null, which is rejected below.
        GradeCor grade = (GradeCor) ServiceTx.session().get(GradeCor.class, parseId(dados[4], "grade"));
        UnidadeFatCliente cliente = (UnidadeFatCliente) ServiceTx.session().get(UnidadeFatCliente.class, parseId(dados[5], "cliente"));
        NaturezaOperacaoTicketFiscal natureza = (NaturezaOperacaoTicketFiscal) ServiceTx.session().get(NaturezaOperacaoTicketFiscal.class, parseId(dados[6], "natureza"));
        if (grade == null || cliente == null || natureza == null) {
            throw new ExceptionInvalidData("Grade, cliente ou natureza do arquivo não cadastrados.");
        }
        t.setGradeCor(grade);
        // The product comes from the grade's ProdutoGrade and stays null when the grade has none.
        t.setProduto(grade.getProdutoGrade() != null ? grade.getProdutoGrade().getProduto() : null);
        t.setUnidadeFatCliente(cliente);
        t.setNaturezaOperacaoTicketFiscal(natureza);
        t.setCentroEstoque(natureza.getCentroEstoque());
        t.setSerie(natureza.getSerie());
        if (dados.length > 7) {
            t.setObservacoes(dados[7].trim());
        }
        t.setDataCadastro(new Date());
        Integer ultimo = (Integer) ServiceTx.unique("select max(t.numero) from TicketFiscal t where t.empresa = :empresa", "empresa", empresa);
        // Numbers run per company: if 41 is the highest, the new ticket gets 42, and a company's
        // first ticket gets 1.
        t.setNumero(ultimo != null ? ultimo + 1 : 1);
        // A positive total weight closes the ticket (status 1), with the current time as closing
        // date and net weight as total minus tare, e.g. 18000 - 6000 = 12000. Otherwise the ticket
        // stays open (status 0).
        if (t.getPesoTotal() > 0) {
            t.setStatus((short) 1);
            t.setDataFechamento(new Date());
            t.setPesoLiquidoTotal(t.getPesoTotal() - t.getPesoVeiculo());
        } else {
            t.setStatus((short) 0);
        }
        return ServiceTx.save(t);
    }

    private static Long parseId(String s, String campo) {
        try {
            return Long.valueOf(s.trim());
        } catch (NumberFormatException ex) {
            throw new ExceptionParseObject("Identificador de " + campo + " inválido no arquivo: " + s);
        }
    }
}
